/*
 * Abstract base for a layout whose root is a single TextView, kept in textView. ROOT_INDEX names
 * slot 0 of the mapBindings array, where that root lives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                    final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public static final int ROOT_INDEX = 0;
}
