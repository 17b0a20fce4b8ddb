/*
 * Abstract binding base for a product detail row: it stores the title, subtitle, date, status and
 * price text views, the icon image and the bound ProductItem. The badge image and the
 * ConstraintLayout arguments are taken but not kept, and setItem is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.games.item.ProductItem;

public abstract class DetailInfoBinding extends ViewDataBinding {

    public static final int defaultState = 0;

    public ProductItem item;

    public final TextView dateView;

    public final ImageView iconView;

    public final TextView priceView;

    public final TextView statusView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The argument order differs from the field order, so subclasses must pass the views by
     * position, in the order declared here.
     */
    public DetailInfoBinding(Object bindingComponent, View view, int i, TextView titleView,
                             TextView subtitleView,
                             ImageView badgeView,
                             ImageView iconView,
                             TextView dateView,
                             ConstraintLayout constraintLayout,
                             TextView statusView,
                             TextView priceView) {
        super(bindingComponent, view, i);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.priceView = priceView;
    }

    public abstract void setItem(ProductItem item);
}
