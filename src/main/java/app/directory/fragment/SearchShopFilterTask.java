/*
 * Posts a shop filter to SearchShopActivity as a Runnable: run shows the swipe-refresh spinner and
 * regroups, by initial, the shops held in a shared Kotlin Ref.
 */
package app.directory.fragment;

import com.mall.tenantmall.view.directory.SearchShopActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchShopFilterTask implements Runnable {
    public final SearchShopActivity activity;
    /**
     * Ref.ObjectRef has a public mutable element, so the creator can swap the list after
     * scheduling and run sees the swap.
     */
    public final Ref.ObjectRef filterList;

    public SearchShopFilterTask(SearchShopActivity searchShopActivity, Ref.ObjectRef filterList) {
        this.activity = searchShopActivity;
        this.filterList = filterList;
    }

    @Override
    public final void run() {
        SearchShopActivity searchShopActivity = this.activity;
        Ref.ObjectRef filterList = this.filterList;
        Intrinsics.checkNotNullParameter(searchShopActivity, "this$0");
        Intrinsics.checkNotNullParameter(filterList, "$filterList");
        // The spinner is turned on first. groupShopsByInitial gets whatever the reference holds when this
        // runs, not when it was built.
        searchShopActivity.mBinding.swipeRefreshLayout.setRefreshing(true);
        searchShopActivity.groupShopsByInitial((List) filterList.element);
    }
}
