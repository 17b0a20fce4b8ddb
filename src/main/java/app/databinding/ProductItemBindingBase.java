/*
 * Abstract ViewDataBinding base for a product row that keeps the name, price, thumbnail and
 * description views and declares setProduct, whose product is held in mProduct. The constructor
 * forwards component, root and local field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.games.item.FilterItem;

public abstract class ProductItemBindingBase extends ViewDataBinding {

    // views
    public final TextView nameText;
    public final TextView priceText;
    public final ImageView thumbnailImage;
    public final TextView descriptionText;
    // variables
    public FilterItem mProduct;
    // values
    public static final int PRODUCT_ID = 0;

    public ProductItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView nameText, View divider, TextView priceText, Guideline guideline, ImageView thumbnailImage, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount
        );
        this.nameText = nameText;
        this.priceText = priceText;
        this.thumbnailImage = thumbnailImage;
        this.descriptionText = descriptionText;
    }

    // setters
    public abstract void setProduct(@Nullable FilterItem product);
}
