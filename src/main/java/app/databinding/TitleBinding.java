/*
 * Abstract binding that keeps a single title TextView for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleText;

    public TitleBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }
}
