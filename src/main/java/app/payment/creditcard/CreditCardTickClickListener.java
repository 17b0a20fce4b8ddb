/*
 * Click listener for a saved-card row that flips the row's checkbox, then reports the clicked
 * view, the item's card and the checkbox's new state to the item's CreditCardListener.
 */
package app.payment.creditcard;

import android.view.View;
import android.widget.CheckBox;

import app.ui.AbstractCardItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardTickClickListener implements View.OnClickListener {
    public final CreditCardItem item;
    public final AbstractCardItemBinding binding;

    public CreditCardTickClickListener(CreditCardItem item, AbstractCardItemBinding binding) {
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        ((CheckBox) binding.checkbox).setChecked(!((CheckBox) binding.checkbox).isChecked());
        // The listener is read from the item at click time, after the toggle, so it receives the
        // state just set.
        CreditCardItem.CreditCardListener listener = this.item.listener;
        CheckBox checkBox = binding.checkbox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "viewBinding.tick");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        listener.onCreditCardClick(it, item.creditCard, binding.checkbox.isChecked());
    }
}
