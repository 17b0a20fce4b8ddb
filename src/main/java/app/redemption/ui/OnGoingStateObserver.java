/*
 * Watches a Resource for OnGoingPromotionActivity. On status ordinal 0 it hides loading, turns the
 * refresh spinner on and requests the promotion list with loadPromotions(true). On ordinal 1 it
 * hides loading and turns the spinner off, and other ordinals do nothing.
 */
package app.redemption.ui;

import androidx.lifecycle.Observer;

import app.databinding.RecyclerRefreshBaseBinding;
import app.model.resource.Resource;

import com.mall.tenantmall.view.redemption.OnGoingPromotionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnGoingStateObserver implements Observer {
    public final OnGoingPromotionActivity activity;

    public OnGoingStateObserver(OnGoingPromotionActivity onGoingPromotionActivity) {
        this.activity = onGoingPromotionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OnGoingPromotionActivity onGoingPromotionActivity = this.activity;
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                onGoingPromotionActivity.hideLoading();
                RecyclerRefreshBaseBinding binding = onGoingPromotionActivity.mBinding;
                // An unset mBinding makes Intrinsics throw UninitializedPropertyAccessException,
                // so both branches need the binding before they touch refreshLayout.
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
            // Because the spinner is set before loadPromotions is called, it is already on when
            // that call starts.
            binding.refreshLayout.setRefreshing(true);
            onGoingPromotionActivity.loadPromotions(true);
        }
    }
}
