/*
 * When the dialog button is pressed, resets every cart voucher that shares the given item's reward
 * id to quantity 1, then recalculates the total for that item. Vouchers are filtered from
 * listSection.y(), matched by getRewardId, and updated and notified one by one before
 * calculateTotal(item, false) runs.
 */
package e.a.h.e.cart;

import android.content.DialogInterface;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CartRemoveGroupListener implements DialogInterface.OnClickListener {
    public final ShoppingCartActivity activity;
    public final VoucherModel item;

    public CartRemoveGroupListener(ShoppingCartActivity shoppingCartActivity, VoucherModel voucherModel) {
        this.activity = shoppingCartActivity;
        this.item = voucherModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShoppingCartActivity shoppingCartActivity = this.activity;
        VoucherModel voucherModel = this.item;
        int requestCode = ShoppingCartActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(shoppingCartActivity, "this$0");
        Intrinsics.checkNotNullParameter(voucherModel, "$item");
        List<e.m.a.e_2> groups = shoppingCartActivity.listSection.y();
        ArrayList vouchers = new ArrayList();
        for (Object group : groups) {
            if (group instanceof VoucherModel) {
                vouchers.add(group);
            }
        }
        ArrayList sameRewards = new ArrayList();
        for (Object voucher : vouchers) {
            int matches = 1;
            // The item itself matches if it is in the list. Example: vouchers with reward ids 4, 4
            // and 7 and an item with id 4 reset the two id-4 vouchers.
            if (((VoucherModel) voucher).reward.getRewardId() != voucherModel.reward.getRewardId()) {
                matches = 0;
            }
            if (matches != 0) {
                sameRewards.add(voucher);
            }
        }
        Iterator it = sameRewards.iterator();
        while (it.hasNext()) {
            VoucherModel sameReward = (VoucherModel) it.next();
            sameReward.reward.setQuantity(1);
            // Each changed voucher is notified so that its row reflects quantity 1.
            sameReward.notifyChanged();
        }
        shoppingCartActivity.calculateTotal(voucherModel, false);
    }
}
