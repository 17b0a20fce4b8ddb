/*
 * Feeds shop-list Resource updates into SearchShopActivity. On status ordinal 0 it hides loading
 * and, for List data, stores, sorts and groups the shops by initial. On ordinal 1 it only hides
 * loading, and other ordinals do nothing.
 */
package app.directory.fragment;

import androidx.lifecycle.Observer;

import com.mall.tenantmall.view.directory.SearchShopActivity;

import app.model.resource.Resource;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchShopObserver implements Observer {
    public final SearchShopActivity activity;

    public SearchShopObserver(SearchShopActivity searchShopActivity) {
        this.activity = searchShopActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchShopActivity searchShopActivity = this.activity;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(searchShopActivity, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            searchShopActivity.hideLoading();
            Object data = resource.data;
            if (data != null && data instanceof List) {
                List list = (ArrayList) data;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                // allShops is the same list object as the resource data, so the sort below
                // reorders both.
                searchShopActivity.allShops = list;
                // Lists of zero or one shop need no sorting.
                if (list.size() > 1) {
                    CollectionsKt.sortWith(list, new ShopNameComparator<>());
                }
                searchShopActivity.groupShopsByInitial(searchShopActivity.allShops);
                // The spinner is stopped only after grouping, which ends any refresh that a filter
                // task started.
                if (searchShopActivity.mBinding.swipeRefreshLayout.isRefreshing()) {
                    searchShopActivity.mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        } else if (ordinal == 1) {
            searchShopActivity.hideLoading();
        }
    }
}
