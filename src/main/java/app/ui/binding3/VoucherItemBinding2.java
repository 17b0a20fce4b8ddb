/*
 * Abstract base binding for a voucher list row that holds a VoucherListHolder. It stores the icon,
 * row layout, title, subtitle, logo, frame and voucher-root views passed by a subclass. The
 * concrete class implements setViewModel and fills the title, subtitle and logo from the holder.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherListHolder;

public abstract class VoucherItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;
    // variables
    public VoucherListHolder mViewModel;
    public final ImageView iconView;
    public final LinearLayout rowLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView logoView;
    public final FrameLayout voucherFrame;
    public final ConstraintLayout voucherRoot;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The arguments come from the subclass's mapped-view array in this fixed order; keep the casts
     * there matched to it.
     */
    public VoucherItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout rowLayout
        , TextView subtitleView
        , TextView titleView
        , ImageView logoView
        , FrameLayout voucherFrame
        , ConstraintLayout voucherRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.logoView = logoView;
        this.voucherFrame = voucherFrame;
        this.voucherRoot = voucherRoot;
    }
    public abstract void setViewModel(VoucherListHolder viewModel);

}
