/*
 * Abstract binding for a card showing a left icon, a right icon and a title, driven by a voucher
 * holder that subclasses receive through setItem and keep in item.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherDataHolder;

public abstract class ProductCardBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    /**
     * Read by subclasses during executeBindings; it stays null until setItem is called.
     */
    public VoucherDataHolder item;
    public final AppCompatTextView titleText;

    static {
        NONE = 0;
    }
    
    public ProductCardBaseBinding(final Object o, final View view, final int n, final AppCompatImageView iconLeft, final AppCompatImageView iconRight, final AppCompatTextView titleText, final CardView cardView) {
        super(o, view, n);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
    }
    
    public abstract void setItem(final VoucherDataHolder p0);
}
