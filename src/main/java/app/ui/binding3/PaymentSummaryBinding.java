/*
 * Declares the view fields of the payment summary binding and the PaymentSummary variable it
 * renders. PaymentSummaryBindingImpl fills these fields from its bindings array and implements
 * setSummary.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.points.PaymentSummary;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView payableText;
    public final CheckBox selectAllCheckbox;
    public final SummaryBinding availableTotal;
    public final RecyclerView recyclerView;
    public PaymentSummary summary;


    /**
     * The first TextView becomes amountText and the third becomes payableText. The checkbox, the
     * included SummaryBinding and the RecyclerView are stored as final fields.
     */
    public PaymentSummaryBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, CheckBox checkBox, SummaryBinding summaryBinding, RecyclerView recyclerView, View view2) {
        super(obj, view, localFieldCount);
        this.amountText = textView;
        this.payableText = textView3;
        this.selectAllCheckbox = checkBox;
        this.availableTotal = summaryBinding;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the summary, marks it changed and requests a refresh.
     */
    public abstract void setSummary(PaymentSummary paymentSummary);
}
