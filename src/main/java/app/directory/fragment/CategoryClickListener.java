/*
 * Starts ShopListActivity for result when its q method receives a CategoryItem, passing the tapped
 * category and the mall id that CategoryMallObserver last stored on the same CategoryFragment. It
 * keeps one fragment reference, and the fragment's requestCode identifies the returning result.
 */
package app.directory.fragment;

import android.content.Context;
import android.view.View;

import com.mall.tenantmall.view.directory.ShopListActivity;

import app.model.loyalty.TradeCategory;
import app.model.loyalty.PropertyModel;
import app.shop.list.items.CategoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements e.m.a.j_2 {
    public final CategoryFragment fragment;

    public CategoryClickListener(CategoryFragment categoryListFragment) {
        this.fragment = categoryListFragment;
    }

    @Override
    public final void q(e.m.a.m.a item, View view) {
        CategoryFragment categoryListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(categoryListFragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // Items of any other type are ignored, so nothing is started.
        if (item instanceof CategoryItem) {
            ShopListActivity.Companion companion = ShopListActivity.Companion;
            Context context = categoryListFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            TradeCategory category = ((CategoryItem) item).category;
            // The mall is read at tap time, so the newest non-null mall stored by
            // CategoryMallObserver is the one used, and an empty level id fills that slot.
            PropertyModel selectedMall = categoryListFragment.selectedMall;
            // The mall id is null when no mall is selected; no level name is passed.
            categoryListFragment.startActivityForResult(
                    companion.createIntent(context, category, "", null,
                            selectedMall == null ? null : selectedMall.getId()),
                    categoryListFragment.requestCode);
        }
    }
}
