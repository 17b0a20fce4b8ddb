/*
 * When the dialog button is pressed, sends every voucher reward in the cart list to checkout. It
 * filters the VoucherModel entries from listSection.y() and zeroes the quantity of each reward
 * marked selected. It then passes all rewards, selected or not, to ShoppingCartActivity.checkout.
 */
package e.a.h.e.cart;

import android.content.DialogInterface;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;

import app.data.points.RewardModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CartConfirmClickListener implements DialogInterface.OnClickListener {
    public final ShoppingCartActivity activity;

    public CartConfirmClickListener(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShoppingCartActivity shoppingCartActivity = this.activity;
        int requestCode = ShoppingCartActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(shoppingCartActivity, "this$0");
        ArrayList<RewardModel> rewards = new ArrayList<>();
        List<e.m.a.e_2> groups = shoppingCartActivity.listSection.y();
        ArrayList vouchers = new ArrayList();
        for (Object group : groups) {
            if (group instanceof VoucherModel) {
                vouchers.add(group);
            }
        }
        for (VoucherModel voucherModel : (ArrayList<VoucherModel>) vouchers) {
            RewardModel rewardModel = voucherModel.reward;
            // Example: three vouchers with one selected give checkout three rewards, the selected
            // one with quantity 0; the rewards are changed in place.
            if (rewardModel.selected) {
                rewardModel.setQuantity(0);
            }
            rewards.add(voucherModel.reward);
        }
        shoppingCartActivity.checkout(rewards);
    }
}
