/*
 * Applies Resource updates for the floor list to a ShopListFragment. On status ordinal 0 it stops
 * the refresh spinner and notifies the optional load listener. When the data is a List, it also
 * rebuilds items as LevelItem rows and hands them to itemGroup.M. On ordinal 1 it stops the
 * spinner and notifies the listener, and other ordinals change nothing. Unlike the category
 * observer, it stops the spinner before the listener runs.
 */
package app.directory.fragment;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.model.loyalty.Level;
import app.model.resource.Resource;
import app.databinding.RecyclerRefreshBinding3;
import app.shop.list.items.LevelItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FloorResourceObserver implements Observer {
    public final ShopListFragment fragment;

    public FloorResourceObserver(ShopListFragment floorListFragment) {
        this.fragment = floorListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopListFragment floorListFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(floorListFragment, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            RecyclerRefreshBinding3 binding = floorListFragment.binding;
            // The fragment field is binding; a null one throws before the spinner or listener is
            // touched.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            DirectoryFragment.OnLoadCompleteListener loadedListener = floorListFragment.listener;
            if (loadedListener != null) {
                loadedListener.onLoadCompleted();
            }
            // The spinner and listener are handled even when the data turns out not to be a List.
            Object data = resource.data;
            // Data is expected to be an ArrayList of Level.
            if (data != null && data instanceof List) {
                ArrayList list = (ArrayList) data;
                // Cleared before the rebuild, so an empty level list leaves itemGroup with no
                // rows.
                floorListFragment.items.clear();
                if (!list.isEmpty()) {
                    List items = floorListFragment.items;
                    // This equals the list size here; two levels give capacity 2 and two LevelItem
                    // rows.
                    int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
                    ArrayList floorItems = new ArrayList<>(capacity);
                    for (Level floor : (ArrayList<Level>) list) {
                        // This throws if the fragment has been detached by the time the update
                        // arrives.
                        Context context = floorListFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        floorItems.add(new LevelItem(context, floor));
                    }
                    items.addAll(floorItems);
                }
                floorListFragment.itemGroup.M(floorListFragment.items);
            }
        } else if (ordinal == 1) {
            RecyclerRefreshBinding3 binding = floorListFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            DirectoryFragment.OnLoadCompleteListener loadedListener = floorListFragment.listener;
            if (loadedListener != null) {
                loadedListener.onLoadCompleted();
            }
        }
    }
}
