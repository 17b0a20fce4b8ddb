/*
 * Abstract base binding for a receipt-detail layout that holds a VoucherDatesItem. It keeps final
 * references to the logo, remark, remark title, mall, shop, submitted-date and total-amount views.
 * The title views and toolbar passed to the constructor are accepted but not stored. Subclasses
 * implement setViewModel to render the item into these views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherDatesItem;

public abstract class OrderDetailBinding extends ViewDataBinding {

    // variables
    public VoucherDatesItem mViewModel;
    public final ImageView logoView;
    public final TextView remarkView;
    public final TextView remarkTitleView;
    public final TextView mallView;
    public final TextView shopView;
    public final TextView submittedDateView;
    public final TextView totalAmountView;

    /**
     * The arguments arrive from the subclass's mapped-view array in this fixed order, so
     * reordering parameters here means reordering the casts there.
     */
    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setViewModel(VoucherDatesItem viewModel);

}
