/*
 * Turns a click on a RewardHeaderItem's icon into listener callbacks, chosen by which of the
 * item's two models are non-null at click time.
 */
package app.redemption.ui;

import android.view.View;

import app.common.model.RewardChannelModel;
import app.data.points.RewardModel;

public final class HeaderClickListener implements View.OnClickListener {
    public final RewardHeaderItem header;

    public HeaderClickListener(RewardHeaderItem rewardHeaderItem) {
        this.header = rewardHeaderItem;
    }

    @Override
    public final void onClick(View view) {
        RewardHeaderItem headerItem = this.header;
        RewardModel marketplace = headerItem.marketplace;
        // The two checks are independent: with both models set, onMarketplaceSelected runs first
        // and then onRewardSelected.
        if (marketplace != null) {
            headerItem.listener.onMarketplaceSelected(marketplace);
        }
        RewardChannelModel reward = headerItem.reward;
        if (reward != null) {
            headerItem.listener.onRewardSelected(reward);
        }
    }
}
