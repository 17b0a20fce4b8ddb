/*
 * Observer that fills GiftItActivity's greeting adapter from a loaded list. It calls
 * adapterHelper.v() first on every update. On SUCCESS it adds a GreetingItem per greeting, marks
 * only the first as selected and stores it as selectedVoucher, then calls bindSelectedVoucher and
 * refreshPreview. adapterHelper.q() is called last, whatever the status.
 */
package app.gift.ui;

import app.data.points.GreetingCardModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;

import com.mall.wallet.view.GiftItActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class GreetingsLoadObserver implements Observer {
    public final GiftItActivity activity;

    public GreetingsLoadObserver(GiftItActivity giftItActivity) {
        this.activity = giftItActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GiftItActivity giftItActivity = this.activity;
        Resource resource = (Resource) obj;
        GiftItActivity.Companion giftItActivity2 = GiftItActivity.Companion;
        Intrinsics.checkNotNullParameter(giftItActivity, "this$0");
        giftItActivity.adapterHelper.v();
        // Other statuses skip adding, binding and refreshing, but v() and q() still run.
        if (resource.status == ResourceStatus.SUCCESS) {
            Iterable iterable = (List) resource.data;
            if (iterable != null) {
                int i = 0;
                for (Object obj2 : iterable) {
                    int i2 = i + 1;
                    // Guard from Kotlin's indexed loop: the counter goes negative only after
                    // passing Int.MAX_VALUE, which throws here.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    GreetingCardModel greetingCardModel = (GreetingCardModel) obj2;
                    e.m.a.l_2 itemAdapter = giftItActivity.adapterHelper;
                    // e.g. for three greetings only index 0 ends with selected true, overwriting
                    // whatever flag each one had.
                    greetingCardModel.selected = i == 0;
                    itemAdapter.u(new GreetingItem(greetingCardModel));
                    if (i == 0) {
                        // With a null or empty list, selectedVoucher keeps its previous value.
                        giftItActivity.selectedVoucher = greetingCardModel;
                    }
                    i = i2;
                }
            }
            giftItActivity.bindSelectedVoucher();
            giftItActivity.refreshPreview();
        }
        giftItActivity.adapterHelper.q();
    }
}
