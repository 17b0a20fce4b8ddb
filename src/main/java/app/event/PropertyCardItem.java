/*
 * List item that shows one PropertyModel as a checkable card. Each bind wraps the model in a new
 * PromoItem for the data binding, then colours the card and picks the tick icon from the model's
 * selected flag.
 */
package app.event;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.model.loyalty.PropertyModel;
import app.databinding.CheckableItemBinding;
import app.games.item.PromoItem;
import androidx.core.content.ContextCompat;

public final class PropertyCardItem extends e.m.a.m.a<CheckableItemBinding> {
    public PropertyModel property;

    public PropertyCardItem(PropertyModel propertyModel) {
        this.property = propertyModel;
    }

    @Override
    public k.c0.a l(View view) {
        CheckableItemBinding checkableItemBinding = (CheckableItemBinding) ViewDataBinding.h(null, view, R.layout.item_mall);
        return checkableItemBinding;
    }

    @Override
    public int k() {
        return R.layout.item_mall;
    }

    @Override
    public void h(k.c0.a aVar, int i) {
        CheckableItemBinding checkableItemBinding = (CheckableItemBinding) aVar;
        PromoItem promoItem = new PromoItem();
        promoItem.promo = this.property;
        checkableItemBinding.setItem(promoItem);
        // Boolean.TRUE.equals treats a null selected like false, so an unknown selection draws the
        // inactive style. Both branches set the colour and the icon, so a recycled card never
        // keeps the other state's look.
        if (Boolean.TRUE.equals(this.property.selected)) {
            checkableItemBinding.cardView.setCardBackgroundColor(ContextCompat.getColor(checkableItemBinding.j.getContext(), R.color.colorPaymentSuccess));
            checkableItemBinding.checkIcon.setImageResource(R.drawable.tick_active_icon);
        } else {
            checkableItemBinding.cardView.setCardBackgroundColor(ContextCompat.getColor(checkableItemBinding.j.getContext(), R.color.colorPrimary));
            checkableItemBinding.checkIcon.setImageResource(R.drawable.tick_inactive_icon);
        }
    }
}
