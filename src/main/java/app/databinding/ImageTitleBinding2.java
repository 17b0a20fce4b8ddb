/*
 * Abstract binding base for an image-and-title row bound to a ResultWrapper. It keeps the image
 * and title views that a concrete subclass supplies, together with the item field that the
 * subclass's setData fills before the row is redrawn.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.item.ResultWrapper;

public abstract class ImageTitleBinding2 extends ViewDataBinding {

    // values
    public final static int defaultIndex = 0;

    // views
    public final ImageView imageView;
    public final TextView titleView;
    // variables
    public ResultWrapper item;

    public ImageTitleBinding2(Object binding, View root, int localFieldCount
        , ImageView imageView
        , TextView titleView
    ) {
        super(binding, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setData(ResultWrapper Item);

}
