/*
 * Applies loaded reward details to MarketplaceDetailActivity. On SUCCESS with a RewardModel it
 * stores the reward, passes the reward's HTML to rewardAdapterCallback, puts a header item for the
 * reward into sectionAdapter and tells the adapter its data changed. ERROR only hides the loading
 * indicator.
 */
package app.marketplace.handlers;

import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;

import app.data.points.RewardModel;
import app.model.resource.Resource;
import androidx.lifecycle.Observer;


public final class MarketplaceDataObserver implements Observer {
    public final MarketplaceDetailActivity activity;

    public MarketplaceDataObserver(MarketplaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        MarketplaceDetailActivity activity = this.activity;
        Resource it = (Resource) o;
        switch (it.status) {
            case ERROR:
                activity.hideLoading();
                break;
            case SUCCESS:
                activity.hideLoading();
                if (it.data != null) {

                    // Data of any other type is ignored, and the previous reward stays in place.
                    if (it.data instanceof RewardModel) {
                        activity.reward = (RewardModel) it.data;

                        // The html field is assigned first, so the m call that follows runs with
                        // this reward's content.
                        activity.rewardAdapterCallback.html = activity.reward.getHtml();

                        activity.rewardAdapterCallback.m();

                        activity.sectionAdapter.G();

                        if (activity.reward != null)
                            activity.sectionAdapter.J(
                                    new MarketplaceHeaderItem(activity.reward));

                        activity.adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
