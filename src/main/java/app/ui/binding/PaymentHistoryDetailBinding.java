/*
 * Holds the twenty-two text views of the payment detail screen as final fields, plus the
 * PaymentViewModel being shown. A concrete binding supplies every view through the constructor and
 * implements setItem. The base assigns each field once and adds no behaviour of its own, so all
 * binding logic and observation live in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment2.PaymentViewModel;

/**
 * Base of the payment history detail binding (activity_payment_history_detail): the labels and values of one
 * past parking payment. The views come in the order PaymentSummaryBinding2 passes them; the six found by id
 * (amount_paid, final_total_title, parking, payment_method, payment_method_title, total) hold fixed texts.
 */
public abstract class PaymentHistoryDetailBinding extends ViewDataBinding {
    public final TextView amountPaid;

    public final TextView alternateAmountText;

    public final TextView amountText;

    public final TextView amountLabel;

    public final TextView deductionLabel;

    public final TextView deductionText;

    public final TextView alternateAmountSecondaryText;

    public final TextView finalTotalTitle;

    public final TextView paidDateText;

    public final TextView dateText;

    public final TextView finalTotalLabel;

    public final TextView paidOnView;

    public final TextView totalAmountText;

    public final TextView parking;

    public final TextView secondaryAmountText;

    public final TextView paymentMethod;

    public final TextView paymentMethodTitle;

    public final TextView paymentMethodText;

    public final TextView total;

    public final TextView paymentMethodValueText;

    public final TextView totalBadge;

    public final TextView totalText;

    /** The payment shown; set by setItem. */
    public PaymentViewModel payment;

    /**
     * All twenty-two parameters are TextViews passed by position. Swapping two arguments still
     * compiles but wires the wrong view to a field, so any change here must keep the caller's
     * order in step.
     */
    public PaymentHistoryDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView amountPaid,
            TextView alternateAmountText,
            TextView amountText,
            TextView amountLabel,
            TextView deductionLabel,
            TextView deductionText,
            TextView alternateAmountSecondaryText,
            TextView finalTotalTitle,
            TextView paidDateText,
            TextView dateText,
            TextView finalTotalLabel,
            TextView paidOnView,
            TextView totalAmountText,
            TextView parking,
            TextView secondaryAmountText,
            TextView paymentMethod,
            TextView paymentMethodTitle,
            TextView paymentMethodText,
            TextView total,
            TextView paymentMethodValueText,
            TextView totalBadge,
            TextView totalText) {
        // localFieldCount is the number of observed fields the subclass registers; the base passes
        // it through unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each field is written only here, so the views stay fixed for the life of the binding,
        // while payment can be replaced.
        this.amountPaid = amountPaid;
        this.alternateAmountText = alternateAmountText;
        this.amountText = amountText;
        this.amountLabel = amountLabel;
        this.deductionLabel = deductionLabel;
        this.deductionText = deductionText;
        this.alternateAmountSecondaryText = alternateAmountSecondaryText;
        this.finalTotalTitle = finalTotalTitle;
        this.paidDateText = paidDateText;
        this.dateText = dateText;
        this.finalTotalLabel = finalTotalLabel;
        this.paidOnView = paidOnView;
        this.totalAmountText = totalAmountText;
        this.parking = parking;
        this.secondaryAmountText = secondaryAmountText;
        this.paymentMethod = paymentMethod;
        this.paymentMethodTitle = paymentMethodTitle;
        this.paymentMethodText = paymentMethodText;
        this.total = total;
        this.paymentMethodValueText = paymentMethodValueText;
        this.totalBadge = totalBadge;
        this.totalText = totalText;
    }

    /**
     * Only declared here; the payment field holds the item last passed to the implementing
     * binding.
     */
    public abstract void setItem(PaymentViewModel item);
}
