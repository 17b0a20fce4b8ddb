/*
 * Reacts to promotion-list results for OnGoingPromotionActivity by switching on the Resource
 * status ordinal. Ordinals 0 and 1 both hide the loading indicator and stop the swipe-refresh
 * spinner. Only ordinal 0 goes on to rebuild the list from a RedemptionResult payload and pass it
 * to contentSection.
 */
package app.redemption.ui;

import androidx.lifecycle.Observer;

import app.databinding.RecyclerRefreshBaseBinding;
import app.event.RedemptionPromotionItem;
import app.model.loyalty.RedemptionReward;
import app.model.resource.Resource;
import app.response.model.RedemptionResult;

import com.mall.tenantmall.view.redemption.OnGoingPromotionActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Fills contentSection with one RedemptionPromotionItem per reward. Status ordinals other than 0
 * and 1 change nothing.
 */
public final class OnGoingPromotionObserver implements Observer {
    public final OnGoingPromotionActivity activity;

    public OnGoingPromotionObserver(OnGoingPromotionActivity onGoingPromotionActivity) {
        this.activity = onGoingPromotionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OnGoingPromotionActivity onGoingPromotionActivity = this.activity;
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        ArrayList<RedemptionPromotionItem> items = null;
        if (ordinal != 0) {
            if (ordinal == 1) {
                onGoingPromotionActivity.hideLoading();
                RecyclerRefreshBaseBinding binding = onGoingPromotionActivity.mBinding;
                // Intrinsics throws UninitializedPropertyAccessException here, so the throw null
                // after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.refreshLayout.setRefreshing(false);
            }
        } else {
            onGoingPromotionActivity.hideLoading();
            RecyclerRefreshBaseBinding binding = onGoingPromotionActivity.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            Object data = resource.data;
            // A payload of any other type, or none, leaves contentSection as it was.
            if (data != null && data instanceof RedemptionResult) {
                RedemptionResult result = (RedemptionResult) data;
                e.m.a.l_2 adapter = onGoingPromotionActivity.contentSection;
                Iterable<RedemptionReward> rewards = result.getRewardList();
                // A null reward list leaves items null, so M receives a fresh empty list instead.
                if (rewards != null) {
                    // collectionSizeOrDefault gives the size when rewards is a Collection and 10
                    // otherwise, so 3 rewards yield a list presized to 3.
                    items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rewards, 10));
                    for (RedemptionReward reward : rewards) {
                        // There is one item per reward, in list order, and each item also keeps
                        // the activity.
                        items.add(new RedemptionPromotionItem(reward, onGoingPromotionActivity));
                    }
                }
                adapter.M(items == null ? new ArrayList<>() : items);
                // q is called on contentSection only after M has been given the new items.
                onGoingPromotionActivity.contentSection.q();
            }
        }
    }
}
