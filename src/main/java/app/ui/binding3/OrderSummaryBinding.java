/*
 * Abstract base binding for a receipt-summary layout that holds a VoucherStatusItem. It keeps
 * final references to the logo, remark, remark title, mall, shop, submitted-date and total-amount
 * views. The title views and toolbar given to the constructor are accepted but not stored.
 * Subclasses implement setViewModel to render the item.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherStatusItem;

public abstract class OrderSummaryBinding extends ViewDataBinding {

    // variables
    public VoucherStatusItem mViewModel;
    public final ImageView logoView;
    public final TextView remarkView;
    public final TextView remarkTitleView;
    public final TextView mallView;
    public final TextView shopView;
    public final TextView submittedDateView;
    public final TextView totalAmountView;

    /**
     * The arguments are expected from a subclass's mapped-view array in this fixed order, so any
     * reordering must match the casts there.
     */
    public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoView
        , TextView remarkView
        , TextView remarkTitleView
        , TextView mallView
        , TextView mallTitleView
        , TextView shopView
        , TextView shopTitleView
        , TextView submittedDateView
        , TextView submittedDateTitleView
        , View toolbarLayout
        , TextView totalAmountView
        , TextView totalTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.remarkView = remarkView;
        this.remarkTitleView = remarkTitleView;
        this.mallView = mallView;
        this.shopView = shopView;
        this.submittedDateView = submittedDateView;
        this.totalAmountView = totalAmountView;
    }
    public abstract void setViewModel(VoucherStatusItem viewModel);

}
