/*
 * Reacts to a channel load result for ChannelDetailActivity. On status ordinals 0 and 1 it hides
 * the loading indicator. On ordinal 0 with a RewardChannelModel payload it also stores that model
 * on the activity, sets up the list unless forceReload is set, and gives the model to the header
 * item and its HTML to the HTML item. Every field written here belongs to the activity; the
 * observer holds only the activity and the forceReload value fixed at construction.
 */
package app.event;

import com.mall.tenantmall.view.ChannelDetailActivity;

import app.common.model.RewardChannelModel;
import app.model.resource.Resource;
import app.redemption.ui.RewardHeaderItem;
import androidx.lifecycle.Observer;

public final class ChannelDetailObserver implements Observer {
    public final ChannelDetailActivity activity;
    public final boolean forceReload;

    public ChannelDetailObserver(ChannelDetailActivity channelDetailActivity, boolean forceReload) {
        this.activity = channelDetailActivity;
        this.forceReload = forceReload;
    }

    @Override
    public final void onChanged(Object obj) {
        ChannelDetailActivity channelDetailActivity = this.activity;
        boolean forceReload = this.forceReload;
        Resource resource = (Resource) obj;
        // A status ordinal other than 0 or 1 changes nothing on screen, not even the loading
        // indicator.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                channelDetailActivity.hideLoading();
            }
        } else {
            channelDetailActivity.hideLoading();
            Object data = resource.data;
            // A null payload or one that is not a RewardChannelModel still hides the loading
            // indicator but leaves the earlier channel in place.
            if (data != null && data instanceof RewardChannelModel) {
                channelDetailActivity.channel = (RewardChannelModel) data;
                // With forceReload set, setupRecyclerView is skipped, but the header and HTML
                // items below are still given the new channel.
                if (!forceReload) {
                    channelDetailActivity.setupRecyclerView();
                }
                RewardChannelModel rewardChannelModel = channelDetailActivity.channel;
                if (rewardChannelModel != null) {
                    RewardHeaderItem rewardHeaderItem = channelDetailActivity.channelAdapter;
                    if (rewardHeaderItem != null) {
                        rewardHeaderItem.reward = rewardChannelModel;
                    }
                    HtmlSubItem htmlSubItem = channelDetailActivity.headerAdapter;
                    if (htmlSubItem != null) {
                        htmlSubItem.html = rewardChannelModel.getHtml();
                    }
                    // m is called on each item only after both the reward and the html fields have
                    // been assigned, and a null item is passed over.
                    e.m.a.m.a rewardHeaderItem2 = channelDetailActivity.channelAdapter;
                    if (rewardHeaderItem2 != null) {
                        rewardHeaderItem2.m();
                    }
                    e.m.a.m.a htmlSubItem2 = channelDetailActivity.headerAdapter;
                    if (htmlSubItem2 != null) {
                        htmlSubItem2.m();
                    }
                }
            }
        }
    }
}
