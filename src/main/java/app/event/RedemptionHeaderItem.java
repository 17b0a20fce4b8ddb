/*
 * Stateless header row for the on-going promotions list. It binds item_on_going_header and, on
 * every bind, sets the title to the redemption eligibility promotions string, looked up from a
 * context at bind time.
 */
package app.event;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.databinding.TitleBinding;

public final class RedemptionHeaderItem extends e.m.a.m.a<TitleBinding> {
    @Override
    public k.c0.a l(View view) {
        TitleBinding titleBinding = (TitleBinding) ViewDataBinding.h(null, view, R.layout.item_on_going_header);
        return titleBinding;
    }

    @Override
    public int k() {
        return R.layout.item_on_going_header;
    }

    @Override
    public void h(k.c0.a aVar, int i) {
        TitleBinding titleBinding = (TitleBinding) aVar;
        titleBinding.titleText.setText(titleBinding.j.getContext().getString(R.string.redemption_eligibility_promotions));
    }
}
