/*
 * Handles the buy button on the marketplace detail screen. It checks sign-in and the reward's
 * redemption state; for rewards priced in unit 2 it also checks the user's point balance. When the
 * checks pass it opens ConfirmPaymentBuyNowActivity with the reward as a one-item cart. Each
 * failed check shows its own dialog or error instead of going on, and the result comes back to the
 * activity under its requestCode.
 */
package app.marketplace.handlers;

import android.content.Intent;
import android.view.View;

import com.mall.tenantmall.view.cart.ConfirmPaymentBuyNowActivity;
import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;

import app.data.points.ExpiringPointModel;
import app.data.points.RewardModel;
import app.storage.UserStore;

import java.util.ArrayList;

public final class MarketplaceBuyClickListener implements View.OnClickListener {
    public final MarketplaceDetailActivity marketplaceActivity;

    public MarketplaceBuyClickListener(MarketplaceDetailActivity marketplaceActivity) {
        this.marketplaceActivity = marketplaceActivity;
    }

    @Override
    public final void onClick(View view) {
        MarketplaceDetailActivity marketplaceActivity = this.marketplaceActivity;

        // A signed-out user only sees the sign-in dialog; the reward is not read.
        if (UserStore.isLoggedIn(marketplaceActivity)) {

            RewardModel reward = marketplaceActivity.reward;
            // A null reward, such as before the detail data has arrived, makes the click do
            // nothing.
            if (reward != null) {
                if (!reward.isFullyRedeem()) {
                    ArrayList<RewardModel> list;
                    Intent intent;

                    Integer sellingAmountUom = marketplaceActivity.reward == null ? null
                            : marketplaceActivity.reward.getSellingAmountUom();

                    // unit 2: the user's points must cover the reward price
                    if (sellingAmountUom != null && sellingAmountUom == 2) {

                        ExpiringPointModel point = UserStore.getPoint(marketplaceActivity);

                        Long value = point == null ? null : point.getAmount();
                        // Points are widened to double to compare with the price: 500 points
                        // against a price of 500.0 passes, 499 does not.
                        // With no stored points the amount is NaN, so the dialog below is shown.
                        double amount = value == null ? Double.NaN : value.longValue() * 1.0;
                        double rewardPrice = marketplaceActivity.getRewardPrice(marketplaceActivity.reward);

                        // The check is written as a negated >= so that NaN fails it: NaN >= any
                        // price is false, so the negation is true.
                        if (!(amount >= rewardPrice)) {

                            marketplaceActivity.showNotEnoughPointsDialog();

                            return;
                        }

                        list = new ArrayList<>();
                        list.add(marketplaceActivity.reward);
                        intent = new Intent(marketplaceActivity, ConfirmPaymentBuyNowActivity.class);
                    }
                    else {

                        list = new ArrayList<>();
                        list.add(marketplaceActivity.reward);
                        intent = new Intent(marketplaceActivity, ConfirmPaymentBuyNowActivity.class);
                    }

                    // The cart is stored under the "carts" key, which the receiving screen has to
                    // read back with the same key.
                    intent.putExtra("carts", list);
                    marketplaceActivity.startActivityForResult(intent,
                            marketplaceActivity.requestCode);

                } else {

                    marketplaceActivity.showFullyRedeemedError();
                }
            }
        } else {
            marketplaceActivity.showSignInDialog();
        }
    }
}
