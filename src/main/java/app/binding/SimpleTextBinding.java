/*
 * Abstract binding that exposes one text view as a final field set by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

  public SimpleTextBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount,
      TextView textView) {

    super(bindingComponent, root, localFieldCount);
    // The final field is declared below the constructor but assigned here, the only place it is
    // set.
    this.textView = textView;
  }
  public final TextView textView;

  public static final int DEFAULT_INDEX = 0;
}
