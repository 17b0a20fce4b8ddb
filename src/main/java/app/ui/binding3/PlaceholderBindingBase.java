/*
 * Abstract base that stores the button handed over by PlaceholderBinding and passes the root and
 * local field count on to ViewDataBinding; the button is the only view kept as a field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBindingBase extends ViewDataBinding {
  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }

  public final Button placeholderButton;
  public PlaceholderBindingBase(Object bindingComponent, View root, int localFieldCount
    , TextView placeHolderText
    , Button placeholderButton
  ) {
    super(bindingComponent, root, localFieldCount);
    this.placeholderButton = placeholderButton;
  }
}
