/*
 * Handles a swipe-to-refresh gesture on OnGoingPromotionActivity by calling loadPromotions(true),
 * the same call OnGoingStateObserver makes when its status ordinal is 0.
 */
package app.redemption.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mall.tenantmall.view.redemption.OnGoingPromotionActivity;

public final class OnGoingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OnGoingPromotionActivity activity;

    public OnGoingRefreshListener(OnGoingPromotionActivity onGoingPromotionActivity) {
        this.activity = onGoingPromotionActivity;
    }

    @Override
    public final void onRefresh() {
        OnGoingPromotionActivity onGoingPromotionActivity = this.activity;
        onGoingPromotionActivity.loadPromotions(true);
    }
}
