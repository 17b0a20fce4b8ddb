/*
 * Reports a tap on a RedemptionPromotionItem by passing its reward to the item's listener through
 * onCategorySelected. The listener is not null-checked here.
 */
package app.event;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final RedemptionPromotionItem holder;

    @Override
    public final void onClick(View view) {
        RedemptionPromotionItem holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.listener.onCategorySelected(holder.reward);
    }

    public ItemClickListener2(RedemptionPromotionItem redemptionPromotionItem) {
        this.holder = redemptionPromotionItem;
    }
}
