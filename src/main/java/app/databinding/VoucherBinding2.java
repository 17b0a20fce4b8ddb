/*
 * Abstract binding base for a cart row bound to a CartItem. It keeps references to the title,
 * quantity input, price, container layout, select-all checkbox, icon, right-hand part and the
 * total and total-title views. A concrete subclass passes these to the constructor in this order
 * and implements setData to render the item.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mall.uibase.widgets.InDec;

import app.games.item.CartItem;

public abstract class VoucherBinding2 extends ViewDataBinding {

    // values
    public final static int defaultIndex = 0;

    // views
    public final TextView titleView;
    public final InDec quantityInput;
    public final TextView priceView;
    public final ConstraintLayout layoutContainer;
    public final CheckBox selectAllBox;
    public final ImageView iconView;
    public final ConstraintLayout rightPart;
    public final TextView totalView;
    public final TextView totalTitleView;
    // variables
    public CartItem item;

    public VoucherBinding2(Object binding, View root, int localFieldCount
        , TextView titleView
        , InDec quantityInput
        , TextView priceView
        , ConstraintLayout layoutContainer
        , CheckBox selectAllBox
        , ImageView iconView
        , ConstraintLayout rightPart
        , TextView totalView
        , TextView totalTitleView
    ) {
        // ViewDataBinding has to be set up before any final view field is assigned. Each argument
        // is stored under the field that has the same role, so subclasses must pass the views in
        // the declared parameter order.
        super(binding, root, localFieldCount);
        this.titleView = titleView;
        this.quantityInput = quantityInput;
        this.priceView = priceView;
        this.layoutContainer = layoutContainer;
        this.selectAllBox = selectAllBox;
        this.iconView = iconView;
        this.rightPart = rightPart;
        this.totalView = totalView;
        this.totalTitleView = totalTitleView;
    }

    public abstract void setData(CartItem Item);

}
