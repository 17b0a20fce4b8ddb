/*
 * Posts a filter to ShopListActivity as a Runnable: run shows the swipe-refresh spinner, then
 * rebuilds the sections from the list held in a shared Kotlin Ref.
 */
package app.directory.fragment;

import com.mall.tenantmall.view.directory.ShopListActivity;

import app.databinding.SearchListBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ShopListFilterTask implements Runnable {
    public final ShopListActivity activity;
    /**
     * This is a shared Ref, not a copied list, so the poster and this task refer to the same
     * holder.
     */
    public final Ref.ObjectRef filterList;

    public ShopListFilterTask(ShopListActivity shopListActivity, Ref.ObjectRef filterList) {
        this.activity = shopListActivity;
        this.filterList = filterList;
    }

    @Override
    public final void run() {
        ShopListActivity shopListActivity = this.activity;
        Ref.ObjectRef filterList = this.filterList;
        ShopListActivity.Companion companion = ShopListActivity.Companion;
        Intrinsics.checkNotNullParameter(shopListActivity, "this$0");
        Intrinsics.checkNotNullParameter(filterList, "$filterList");
        SearchListBinding binding = shopListActivity.binding;
        // A null binding throws before the spinner is shown, so the task must run after the
        // activity has set binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The spinner is turned on first. updateSections gets whatever the reference holds when this
        // runs, not when it was built.
        binding.swipeRefresh.setRefreshing(true);
        shopListActivity.updateSections((List) filterList.element);
    }
}
