/*
 * Abstract ViewDataBinding base that keeps the image and title views a subclass such as
 * ImageTitleBinding finds, after passing the component, root and local field count to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBindingBase extends ViewDataBinding {

    // views
    public final ImageView imageView;
    public final TextView titleText;
    // values
    public static final int DEFAULT_INDEX = 0;

    public ImageTitleBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText) {
        super(bindingComponent, root, localFieldCount
        );
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
