/*
 * Abstract ViewDataBinding base for a product detail layout that keeps the title, subtitle, price
 * and description texts and declares setProduct for a FilterItem. mProduct holds the current
 * product for that setter. The constructor forwards component, root and local field count, then
 * saves the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.games.item.FilterItem;

public abstract class ProductDetailBindingBase extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView descriptionText;
    // variables
    public FilterItem mProduct;
    // values
    public static final int PRODUCT_ID = 0;

    public ProductDetailBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText, Guideline guideline, TextView subtitleText, TextView priceText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount
        );
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
    }

    // setters
    public abstract void setProduct(@Nullable FilterItem product);
}
