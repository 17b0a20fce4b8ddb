/*
 * Abstract binding base for a summary row that holds a label TextView, a value TextView and a
 * PaymentSummary model, which a subclass binds through setModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.points.PaymentSummary;

public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView labelText;
    public final TextView valueText;

    public PaymentSummary model;
    
    /**
     * placeText and priceText are accepted but not stored.
     */
    public SummaryBinding(Object obj, View view, int i, TextView labelText, TextView placeText, TextView valueText, TextView priceText) {
        super(obj, view, i);
        this.labelText = labelText;
        this.valueText = valueText;
    }
    
    public abstract void setModel(PaymentSummary paymentSummary);
}
