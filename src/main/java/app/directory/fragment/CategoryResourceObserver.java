/*
 * Turns each Resource update for the category list into UI state on a CategoryFragment. On status
 * ordinal 0 it notifies the optional load listener and stops the refresh spinner. When the data is
 * a List, it also rebuilds the fragment's items as CategoryItem rows and hands them to section.M.
 * On ordinal 1 it only stops the spinner and notifies the listener. Other ordinals are ignored,
 * leaving the spinner as it was.
 */
package app.directory.fragment;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.model.loyalty.TradeCategory;
import app.model.resource.Resource;
import app.databinding.RecyclerRefreshBinding3;
import app.shop.list.items.CategoryItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryResourceObserver implements Observer {
    public final CategoryFragment fragment;

    public CategoryResourceObserver(CategoryFragment categoryListFragment) {
        this.fragment = categoryListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CategoryFragment categoryListFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(categoryListFragment, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            DirectoryFragment.OnLoadCompleteListener loadedListener = categoryListFragment.loadCompleteListener;
            if (loadedListener != null) {
                loadedListener.onLoadCompleted();
            }
            RecyclerRefreshBinding3 binding = categoryListFragment.mBinding;
            // An uninitialised binding throws here, before any data is read, so the observer must
            // not fire before the fragment sets mBinding.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            Object data = resource.data;
            // Data is expected to be an ArrayList of TradeCategory.
            if (data != null && data instanceof List) {
                // The data must be an ArrayList, since the cast goes unchecked past the List test.
                ArrayList list = (ArrayList) data;
                // Clearing first means an empty result empties the section rather than keeping old
                // rows.
                categoryListFragment.items.clear();
                if (!list.isEmpty()) {
                    List items = categoryListFragment.items;
                    // The list is a Collection, so the capacity equals its size; three categories
                    // give capacity 3 and three rows.
                    int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
                    ArrayList categoryItems = new ArrayList<>(capacity);
                    for (TradeCategory category : (ArrayList<TradeCategory>) list) {
                        // requireContext throws if the fragment is not attached, so updates
                        // arriving after detach fail here.
                        Context context = categoryListFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        categoryItems.add(new CategoryItem(context, category));
                    }
                    items.addAll(categoryItems);
                }
                categoryListFragment.section.M(categoryListFragment.items);
            }
        } else if (ordinal == 1) {
            RecyclerRefreshBinding3 binding = categoryListFragment.mBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            DirectoryFragment.OnLoadCompleteListener loadedListener = categoryListFragment.loadCompleteListener;
            if (loadedListener != null) {
                loadedListener.onLoadCompleted();
            }
        }
    }
}
