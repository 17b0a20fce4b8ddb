/*
 * List row with no data of its own: it inflates the add-card layout, binding it changes nothing,
 * and CreditCardItemClickHandler picks it out by its type to start adding a card.
 */
package app.payment.creditcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.ui.BaseLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

// List item for adding a new credit card
public final class CreditCardAddItem extends e.m.a.m.a<BaseLayoutBinding> {
    @Override
    public int k() {
        return R.layout.item_credit_card_add;
    }

    @Override
    public BaseLayoutBinding l(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseLayoutBinding layout = (BaseLayoutBinding) ViewDataBinding.h(null, view, R.layout.item_credit_card_add);
        Intrinsics.checkNotNullExpressionValue(layout, "ItemCreditCardAddBinding.bind(view)");
        return layout;
    }


    /**
     * Nothing is filled in here, so the row shows the same static layout at every position.
     */
    @Override
    public void h(BaseLayoutBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
    }

}
