/*
 * Abstract base binding that keeps an image view and a placeholder text view for subclasses, and
 * hands the component, root and observable count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView image;
    public final TextView placeHolderText;

    static {
        NONE = 0;
    }
    
    public ImageTextBinding(final Object o, final View view, final int n, final ImageView image, final TextView placeHolderText) {
        super(o, view, n);
        this.image = image;
        this.placeHolderText = placeHolderText;
    }
}
