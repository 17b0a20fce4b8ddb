/*
 * Abstract base binding that keeps one placeholder text view and passes its other arguments to
 * ViewDataBinding unchanged.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceHolderBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView placeHolder;

    static {
        NONE = 0;
    }
    
    public PlaceHolderBinding(final Object o, final View view, final int n, final TextView placeHolder) {
        super(o, view, n);
        this.placeHolder = placeHolder;
    }
}
