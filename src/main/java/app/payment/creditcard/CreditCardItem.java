/*
 * Selectable list row for one saved credit card. On bind it wraps the card model in a CardItem for
 * the item_credit_card layout and attaches a CreditCardTickClickListener to the row's root, which
 * flips the checkbox and reports the card and its new checked state to the CreditCardListener
 * given at construction.
 */
package app.payment.creditcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.data.points.CreditCardModel;
import app.item.CardItem;
import app.ui.AbstractCardItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardItem extends e.m.a.m.a<AbstractCardItemBinding> {

    /**
     * CreditCardTickClickListener reads both fields on each click, so replacing them changes what
     * later clicks report.
     */
    public CreditCardModel creditCard;
    public CreditCardItem.CreditCardListener listener;

    public CreditCardItem(CreditCardModel creditCard,
                          CreditCardItem.CreditCardListener onCreditCardListener) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        Intrinsics.checkNotNullParameter(onCreditCardListener, "onCreditCardListener");
        this.creditCard = creditCard;
        this.listener = onCreditCardListener;
    }

    @Override
    public int k() {
        return R.layout.item_credit_card;
    }

    @Override
    public AbstractCardItemBinding l(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AbstractCardItemBinding creditCard = (AbstractCardItemBinding) ViewDataBinding.h(null, view, R.layout.item_credit_card);
        Intrinsics.checkNotNullExpressionValue(creditCard, "ItemCreditCardBinding.bind(view)");
        return creditCard;
    }

    @Override
    public void h(AbstractCardItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        CardItem item = new CardItem();
        item.details = this.creditCard;
        viewBinding.setItem(item);
        // The new listener captures this item and this binding, so a view bound again for another
        // card reports that card rather than the earlier one.
        viewBinding.root.setOnClickListener(new CreditCardTickClickListener(this, viewBinding));
    }

    public interface CreditCardListener {
        void onCreditCardClick(View view, CreditCardModel creditCard, boolean checked);
    }
}
