/*
 * List item that shows one greeting card with the item_greeting_card layout. It keeps the
 * GreetingCardModel in a mutable field and builds a VoucherDataHolder from it lazily, the first
 * time the holder is needed. h sets that holder as the binding's item, l binds an existing view as
 * ProductCardBaseBinding, and k returns the layout id.
 */
package app.gift.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.points.GreetingCardModel;
import app.ui.binding3.ProductCardBaseBinding;
import app.model.points.VoucherDataHolder;

import com.onegalleface.ogf.R;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GreetingItem extends e.m.a.m.a<ProductCardBaseBinding> {
    public GreetingCardModel greeting;
    /**
     * Built once per item, so a later change to the greeting field reaches it only when a caller
     * writes the holder's data, as GiftItemClickListener does.
     */
    public final kotlin.Lazy viewModel;

    public GreetingItem(GreetingCardModel greetingCardModel) {
        Intrinsics.checkNotNullParameter(greetingCardModel, "data");
        this.greeting = greetingCardModel;
        // Lazily creates the binding model for the current greeting
        final class GreetingCardModelInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Uses whatever the greeting field holds at the first getValue call, not
                // necessarily the value given to the constructor.
                return new VoucherDataHolder(GreetingItem.this.greeting);
            }

            public GreetingCardModelInit() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new GreetingCardModelInit());
    }

    @Override
    public void h(k.c0.a cVar, int i) {
        ProductCardBaseBinding productCardBaseBinding = (ProductCardBaseBinding) cVar;
        Intrinsics.checkNotNullParameter(productCardBaseBinding, "viewBinding");
        productCardBaseBinding.setItem((VoucherDataHolder) this.viewModel.getValue());
    }

    @Override
    public k.c0.a l(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        k.l.d defaultComponent = k.l.f.a_4;
        // Binds the existing view against item_greeting_card and casts the result to
        // ProductCardBaseBinding.
        ProductCardBaseBinding productCardBaseBinding = (ProductCardBaseBinding) ViewDataBinding.h(null, view, R.layout.item_greeting_card);
        Intrinsics.checkNotNullExpressionValue(productCardBaseBinding, "bind(view)");
        return productCardBaseBinding;
    }

    @Override
    public int k() {
        return R.layout.item_greeting_card;
    }
}
