/*
 * Applies a loaded reward to RewardDetailActivity when the Resource status ordinal is 0. The
 * RewardModel becomes the activity's reward and is pushed into its header, HTML and footer items.
 * Ordinal 1 only hides loading, and other ordinals do nothing.
 */
package app.redemption.ui;

import androidx.lifecycle.Observer;

import app.data.points.RewardModel;
import app.event.HtmlSubItem;
import app.model.resource.Resource;

import com.mall.tenantmall.view.redemption.RewardDetailActivity;

public final class RewardDetailStateObserver implements Observer {
    public final RewardDetailActivity activity;

    public RewardDetailStateObserver(RewardDetailActivity rewardDetailActivity) {
        this.activity = rewardDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardDetailActivity rewardDetailActivity = this.activity;
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                rewardDetailActivity.hideLoading();
            }
        } else {
            rewardDetailActivity.hideLoading();
            Object data = resource.data;
            // A payload that is not a RewardModel still hides loading but changes no item.
            if (data != null && data instanceof RewardModel) {
                RewardModel reward = (RewardModel) data;
                rewardDetailActivity.reward = reward;
                RewardHeaderItem headerItem = rewardDetailActivity.rewardInfoItem;
                // Any of the three items may be null, so each write is guarded on its own and a
                // missing item does not stop the others from updating.
                if (headerItem != null) {
                    headerItem.marketplace = reward;
                }
                HtmlSubItem htmlItem = rewardDetailActivity.shareItem;
                if (htmlItem != null) {
                    // shareItem receives only the reward's HTML, not the model itself.
                    htmlItem.html = reward.getHtml();
                }
                RewardFooterItem footerItem = rewardDetailActivity.descriptionItem;
                if (footerItem != null) {
                    footerItem.reward = reward;
                }
                // All three fields are written before any m() call, and m() runs in header, share,
                // description order.
                if (rewardDetailActivity.rewardInfoItem != null) {
                    rewardDetailActivity.rewardInfoItem.m();
                }
                if (rewardDetailActivity.shareItem != null) {
                    rewardDetailActivity.shareItem.m();
                }
                if (rewardDetailActivity.descriptionItem != null) {
                    rewardDetailActivity.descriptionItem.m();
                }
            }
        }
    }
}
