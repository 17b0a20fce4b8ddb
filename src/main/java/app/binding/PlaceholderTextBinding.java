/*
 * Abstract binding that exposes a single text view, used as placeholder text, as a final field set
 * by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderTextBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final TextView placeHolderText;

  public PlaceholderTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeHolderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolderText = placeHolderText;
  }
}
