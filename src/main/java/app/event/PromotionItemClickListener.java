package app.event;

import android.content.Intent;
import android.view.View;

import com.mall.tenantmall.view.ChannelDetailActivity;
import com.mall.tenantmall.view.PromotionListActivity;

import app.common.model.RewardChannelModel;

/**
 * Opens ChannelDetailActivity when a promotion item is tapped.
 */
public final class PromotionItemClickListener implements e.m.a.j_2 {
    public final PromotionListActivity activity;

    @Override
    public final void q(e.m.a.m.a item, View view) {
        PromotionListActivity activity = this.activity;
        n.t.b.h_2.f(activity, "this$0");
        n.t.b.h_2.f(item, "item");
        n.t.b.h_2.f(view, "view");
        // Taps on any item other than PromotionFullItem are ignored.
        if (item instanceof PromotionFullItem) {
            RewardChannelModel channel = ((PromotionFullItem) item).promotion;
            n.t.b.h_2.f(activity, "context");
            n.t.b.h_2.f(channel, "channel");
            Intent intent = new Intent(activity, ChannelDetailActivity.class);
            // The channel and a type of 3 are passed on, and the result comes back under the
            // activity's requestCode.
            intent.putExtra("channel", channel);
            intent.putExtra("type", 3);
            activity.startActivityForResult(intent, activity.requestCode);
        }
    }

    public PromotionItemClickListener(PromotionListActivity promotionListActivity) {
        this.activity = promotionListActivity;
    }
}
