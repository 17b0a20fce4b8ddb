/*
 * Handles a swipe-to-refresh on PromotionListActivity by reloading through loadPage with argument
 * 0, which is the only thing this listener does.
 */
package app.event;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mall.tenantmall.view.PromotionListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PromotionListActivity activity;

    @Override
    public final void onRefresh() {
        PromotionListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadPage(0);
    }

    public PromotionRefreshListener(PromotionListActivity promotionListActivity) {
        this.activity = promotionListActivity;
    }
}
