/*
 * Abstract base holding twelve TextViews of a payment summary: a title and an amount for each of
 * parking, valet, total, applied discount, complimentary and paid. The constructor takes them in
 * an order different from the layout's, so subclasses must reorder their views to match the
 * parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentSummaryBaseBinding
extends ViewDataBinding {

    public static final int defaultId = 0;
    public final TextView appliedDiscountAmount;
    public final TextView appliedDiscountTitle;
    public final TextView complimentaryAmount;
    public final TextView complimentaryTitle;
    public final TextView paidAmount;
    public final TextView paidTitle;
    public final TextView parkingAmount;
    public final TextView parkingTitle;
    public final TextView totalAmount;
    public final TextView totalTitle;
    public final TextView valetAmount;
    public final TextView valetTitle;

    /**
     * Argument order: discount amount and title, complimentary amount and title, paid amount and
     * title, then the parking, total and valet pairs, always amount before title.
     */
    public PaymentSummaryBaseBinding(Object object, View view, int n, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        super(object, view, n);
        this.appliedDiscountAmount = textView;
        this.appliedDiscountTitle = textView2;
        this.complimentaryAmount = textView3;
        this.complimentaryTitle = textView4;
        this.paidAmount = textView5;
        this.paidTitle = textView6;
        this.parkingAmount = textView7;
        this.parkingTitle = textView8;
        this.totalAmount = textView9;
        this.totalTitle = textView10;
        this.valetAmount = textView11;
        this.valetTitle = textView12;
    }
}
