/*
 * Click handler for the greeting list in GiftItActivity that makes the clicked GreetingItem the
 * selected greeting. For indexes 0 up to adapterHelper.d() minus one, it sets each item's greeting
 * selected flag by comparing it with the clicked greeting, writes that greeting into the item's
 * VoucherDataHolder and calls m() on the item. It then stores the clicked greeting as
 * selectedVoucher and calls bindSelectedVoucher and refreshPreview.
 */
package app.gift.ui;

import android.view.View;

import app.data.points.GreetingCardModel;
import app.model.points.VoucherDataHolder;

import com.mall.wallet.view.GiftItActivity;

import e.m.a.j_2;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class GiftItemClickListener implements j_2 {
    public final GiftItActivity activity;

    public GiftItemClickListener(GiftItActivity giftItActivity) {
        this.activity = giftItActivity;
    }

    @Override
    public final void q(e.m.a.m.a aVar, View view) {
        GiftItActivity giftItActivity = this.activity;
        GiftItActivity.Companion giftItActivity2 = GiftItActivity.Companion;
        Intrinsics.checkNotNullParameter(giftItActivity, "this$0");
        Intrinsics.checkNotNullParameter(aVar, "item");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // Clicks on any other item type are ignored entirely.
        if (aVar instanceof GreetingItem) {
            int i = 0;
            int d2 = giftItActivity.adapterHelper.d();
            // When d() is 0 the loop is skipped, but the selection and refresh below still run.
            if (d2 > 0) {
                while (true) {
                    int i2 = i + 1;
                    // Each item in adapterHelper is cast to GreetingItem; any other item type at
                    // these indexes throws.
                    GreetingItem greetingItem = (GreetingItem) giftItActivity.adapterHelper.getItem(i);
                    GreetingCardModel selectedGreeting = ((GreetingItem) aVar).greeting;
                    Objects.requireNonNull(greetingItem);
                    Intrinsics.checkNotNullParameter(selectedGreeting, "selectedGreeting");
                    GreetingCardModel greeting = greetingItem.greeting;
                    // Selection uses equals through Intrinsics.areEqual, so a greeting equal to
                    // the clicked one is marked too, not only the same instance.
                    greeting.selected = Intrinsics.areEqual(selectedGreeting, greeting);
                    VoucherDataHolder voucherDataHolder = (VoucherDataHolder) greetingItem.viewModel.getValue();
                    GreetingCardModel currentGreeting = greetingItem.greeting;
                    Objects.requireNonNull(voucherDataHolder);
                    Intrinsics.checkNotNullParameter(currentGreeting, "<set-?>");
                    // Keeps the holder built lazily in GreetingItem pointing at the item's current
                    // greeting.
                    voucherDataHolder.data = currentGreeting;
                    greetingItem.m();
                    if (i2 >= d2) {
                        break;
                    }
                    i = i2;
                }
            }
            // Stored only after every flag is updated, and before the activity rebinds and
            // refreshes.
            giftItActivity.selectedVoucher = ((GreetingItem) aVar).greeting;
            giftItActivity.bindSelectedVoucher();
            giftItActivity.refreshPreview();
        }
    }
}
