/*
 * Reacts to each Resource emitted for the shop list and updates ShopListActivity's state and views
 * from it. On ERROR it clears the loading indicator and the swipe-refresh spinner. On SUCCESS with
 * a non-empty list it stores the list as shopItems, sorts it by tenant name ignoring case and
 * rebuilds the sections from it. An empty list adds a placeholder row when no sections exist yet.
 */
package app.directory.fragment;

import com.mall.tenantmall.view.directory.ShopListActivity;
import com.onegalleface.ogf.R;

import app.model.loyalty.Tenant;
import app.model.resource.Resource;
import app.databinding.SearchListBinding;
import e.a.h.e.cart.PlaceholderModel;
import e.m.a.l_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

public final class ShopListObserver implements Observer {

    public final ShopListActivity shopActivity;

    public ShopListObserver(ShopListActivity shopActivity) {
        this.shopActivity = shopActivity;
    }

    @Override
    public final void onChanged(Object o) {
        ShopListActivity shopActivity = this.shopActivity;
        Resource resource = (Resource) o;
        // Only ERROR and SUCCESS are handled; any other status leaves the screen as it is.
        switch (resource.status) {
            case ERROR:
                shopActivity.hideLoading();
                shopActivity.binding.swipeRefresh.setRefreshing(false);
                break;
            case SUCCESS:
                shopActivity.hideLoading();
                if (resource.data != null) {
                    if (resource.data instanceof List) {

                        ArrayList<Tenant> list = (ArrayList<Tenant>) resource.data;

                        // shopItems is reassigned only for a non-empty result, so an empty reload
                        // keeps the previously loaded shops in shopItems.
                        if (!list.isEmpty()) {
                            shopActivity.shopItems = list;
                            // The sort runs in place on the same list object that shopItems now
                            // refers to, so updateSections receives the sorted order; a
                            // one-element list needs no sort.
                            if (list.size() > 1)
                                CollectionsKt.sortWith(list, new ShopNameIgnoreCaseComparator<>());
                            shopActivity.updateSections(shopActivity.shopItems);

                            SearchListBinding binding = shopActivity.binding;
                            // The refresh spinner is stopped here for a non-empty list; the empty
                            // branch below stops it as well.
                            binding.swipeRefresh.setRefreshing(false);
                        } else {
                            // With no sections built yet, the adapter gets a placeholder saying no
                            // data is available; otherwise the existing sections go through F
                            // instead.
                            if (shopActivity.sections.size() == 0) {
                                l_2 itemAdapter = shopActivity.sectionAdapter;
                                String string = shopActivity.getString(R.string.no_data_available);
                                itemAdapter.I(new PlaceholderModel(R.drawable.ogf_placeholder_square, string));
                            } else {
                                shopActivity.sectionAdapter.F();
                            }
                            shopActivity.binding.swipeRefresh.setRefreshing(false);
                        }
                    }
                }
                // Null or non-list data ends here after hideLoading, without touching the refresh
                // spinner.
                break;
        }
    }
}
