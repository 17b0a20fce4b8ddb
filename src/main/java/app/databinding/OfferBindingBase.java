/*
 * Base for a price offer row, keeping the date, price, subtitle, icon and title views as final
 * fields along with a DiscountedPriceItem. Subclasses implement setData to accept that item. The
 * constructor takes nine views in a fixed order, so a subclass has to pass them in exactly that
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.games.item.DiscountedPriceItem;

public abstract class OfferBindingBase extends ViewDataBinding {
    public static final int NO_STATE = 0;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView priceView;
    public DiscountedPriceItem data;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * The order is dateView, statusView, dateViewBackground, extraInfo, priceView, subtitleView,
     * iconView, statusBar, titleView. Swapping two arguments of the same type still compiles but
     * binds the wrong view.
     */
    public OfferBindingBase(@NonNull Object component, @NonNull View view, int bindingId, @NonNull TextView dateView, @NonNull TextView statusView, @NonNull FrameLayout dateViewBackground, @NonNull ConstraintLayout extraInfo, @NonNull TextView priceView, @NonNull TextView subtitleView, @NonNull ImageView iconView, @NonNull ConstraintLayout statusBar, @NonNull TextView titleView) {
        super(component, view, bindingId);
        this.dateView = dateView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setData(@Nullable DiscountedPriceItem data);
}
