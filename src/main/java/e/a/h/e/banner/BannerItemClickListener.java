/*
 * Forwards a tap on a banner page to the adapter's click listener. It passes the
 * RewardChannelModel at the captured position, or null when the adapter has no list.
 */
package e.a.h.e.banner;

import android.view.View;

import app.common.model.RewardChannelModel;

import java.util.ArrayList;

public final class BannerItemClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final int position;

    public BannerItemClickListener(BannerAdapter bannerAdapter, int position) {
        this.adapter = bannerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BannerAdapter bannerAdapter = this.adapter;
        int position = this.position;
        BannerAdapter.OnBannerClickListener onBannerClickListener = bannerAdapter.listener;
        // With no registered listener the tap is ignored; BannerModel sets itself as listener in
        // bind.
        if (onBannerClickListener != null) {
            ArrayList<RewardChannelModel> items = bannerAdapter.items;
            onBannerClickListener.onItemClick(items == null ? null : items.get(position));
        }
    }
}
