/*
 * Abstract binding base that holds an image view, three text views and the bound StartDateItem;
 * subclasses find the views and implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.item.StartDateItem;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public static final int defaultState = 0;

    public StartDateItem item;

    public final ImageView imageView;

    public final TextView priceView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * CardItemBinding2 passes its slots 1, 2, 4 and 3 in that order, so slot 4 becomes
     * subtitleView and slot 3 becomes priceView.
     */
    public ItemInfoBinding(Object bindingComponent, View view, int i, ImageView imageView,
                           TextView titleView,
                           TextView subtitleView,
                           TextView priceView) {
        super(bindingComponent, view, i);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public abstract void setItem(StartDateItem item);
}
