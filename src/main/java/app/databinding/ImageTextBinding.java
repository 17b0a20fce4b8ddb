/*
 * Base binding for a layout with one image and one text view, which a concrete binding passes to
 * its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding(Object bindingComponent, View view, int numItems, ImageView imageView, TextView textView) {
        super(bindingComponent, view, numItems);
        this.imageView = imageView;
        this.textView = textView;
    }

}
