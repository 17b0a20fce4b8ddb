/*
 * Abstract binding base with an image view, three text views and a bound StartDateItem, shaped
 * like ItemInfoBinding. Concrete bindings supply the views and implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.games.item.StartDateItem;

public abstract class SummaryItemBinding extends ViewDataBinding {
    public static final int defaultState = 0;
    public final ImageView imageView;

    public final TextView priceView;

    public final TextView subtitleView;

    public final TextView titleView;

    public StartDateItem item;

    /**
     * The int argument goes to ViewDataBinding as the count of observable local fields.
     */
    public SummaryItemBinding(Object bindingComponent, View view, int i, ImageView imageView,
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
