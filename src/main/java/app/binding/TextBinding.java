/*
 * Abstract base for a binding that exposes one TextView, text, which the subclass takes from its
 * bindings array and passes in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding
{
    public final TextView text;

    public static final int viewIndex = 0;

    public TextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView)
    {
        super(bindingComponent, view, localFieldCount);
        this.text = textView;
    }
}
