/*
 * Forwards a tap on one ad page to the adapter's listener as a channel selection. It looks the
 * channel up in the adapter's channels list by the page position captured at construction.
 */
package advertisement;

import android.view.View;

import java.util.ArrayList;

import app.common.model.RewardChannelModel;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener implements View.OnClickListener {
    public final AdPagerAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AdPagerAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ArrayList<RewardChannelModel> arrayList = adapter.channels;
        // Nothing is reported when the channels list, the entry at position, or adapter.listener
        // is null. A position outside the list makes get throw.
        if (arrayList != null) {
            RewardChannelModel channel = arrayList.get(position);
            if (channel != null) {
                AdPagerAdapter.AdListener listener = adapter.listener;
                if (listener != null) {
                    listener.onChannelSelected(channel);
                }
            }
        }
    }

    public AdClickListener(AdPagerAdapter adPagerAdapter, int i) {
        this.adapter = adPagerAdapter;
        this.position = i;
    }
}
