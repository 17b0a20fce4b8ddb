/*
 * Keeps CategoryFragment.selectedMall in step with a stream of PropertyModel values;
 * CategoryClickListener reads that field when it opens a shop list.
 */
package app.directory.fragment;

import androidx.lifecycle.Observer;

import app.model.loyalty.PropertyModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryMallObserver implements Observer {
    public final CategoryFragment fragment;

    public CategoryMallObserver(CategoryFragment categoryListFragment) {
        this.fragment = categoryListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CategoryFragment categoryListFragment = this.fragment;
        PropertyModel mallOption = (PropertyModel) obj;
        Intrinsics.checkNotNullParameter(categoryListFragment, "this$0");
        // Null values are skipped, so the field holds the last non-null mall rather than being
        // cleared.
        if (mallOption != null) {
            categoryListFragment.selectedMall = mallOption;
        }
    }
}
