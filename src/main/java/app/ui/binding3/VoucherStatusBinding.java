/*
 * Declares the fields of a voucher status row binding: six TextViews set once in the constructor,
 * and a mutable VoucherStatus whose setter a subclass implements.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.points.VoucherStatus;

public abstract class VoucherStatusBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView actionText;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView detailText;
    public VoucherStatus voucherStatus;


    /**
     * textView through textView6 become the title, amount, date, status, detail and action texts,
     * in that order.
     */
    public VoucherStatusBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2, View view2, TextView textView3, TextView textView4, TextView textView5, FrameLayout frameLayout, TextView textView6) {
        super(obj, view, localFieldCount);
        this.titleText = textView;
        this.amountText = textView2;
        this.dateText = textView3;
        this.statusText = textView4;
        this.detailText = textView5;
        this.actionText = textView6;
    }

    public abstract void setVoucherStatus(VoucherStatus voucherStatus);
}
