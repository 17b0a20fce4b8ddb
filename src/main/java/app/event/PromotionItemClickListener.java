/*
 * Opens ChannelDetailActivity for a tapped promotion in PromotionListActivity's list. The
 * promotion is passed as the "channel" extra with "type" 3, and the activity is started for a
 * result under the list activity's requestCode.
 */
package app.event;

import android.content.Intent;
import android.view.View;

import com.mall.tenantmall.view.ChannelDetailActivity;
import com.mall.tenantmall.view.PromotionListActivity;

import app.common.model.RewardChannelModel;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionItemClickListener implements e.m.a.j_2 {
    public final PromotionListActivity activity;

    @Override
    public final void q(e.m.a.m.a item, View view) {
        PromotionListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        // Items other than PromotionFullItem are ignored, so taps on any other row type do
        // nothing.
        if (item instanceof PromotionFullItem) {
            RewardChannelModel channel = ((PromotionFullItem) item).promotion;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(channel, "channel");
            Intent intent = new Intent(activity, ChannelDetailActivity.class);
            intent.putExtra("channel", channel);
            intent.putExtra("type", 3);
            // The result comes back to PromotionListActivity's onActivityResult with that
            // requestCode.
            activity.startActivityForResult(intent, activity.requestCode);
        }
    }

    public PromotionItemClickListener(PromotionListActivity promotionListActivity) {
        this.activity = promotionListActivity;
    }
}
