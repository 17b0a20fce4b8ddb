/*
 * Starts ShopListActivity for result when its q method receives a LevelItem, passing that level's
 * id and name. It keeps one ShopListFragment and uses its requestCode for the result.
 */
package app.directory.fragment;

import android.content.Context;
import android.view.View;

import com.mall.tenantmall.view.directory.ShopListActivity;

import app.shop.list.items.LevelItem;

import kotlin.jvm.internal.Intrinsics;

public final class FloorClickListener implements e.m.a.j_2 {
    public final ShopListFragment fragment;

    public FloorClickListener(ShopListFragment floorListFragment) {
        this.fragment = floorListFragment;
    }

    @Override
    public final void q(e.m.a.m.a item, View view) {
        ShopListFragment floorListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(floorListFragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // Items of any other type start nothing.
        if (item instanceof LevelItem) {
            ShopListActivity.Companion companion = ShopListActivity.Companion;
            Context context = floorListFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Both the id and the name come from the same Level, so the screen that opens gets a
            // matching pair.
            LevelItem floorItem = (LevelItem) item;
            // No category and, unlike a category tap, no mall id is passed.
            floorListFragment.startActivityForResult(
                    companion.createIntent(context, null, floorItem.level.getLevelId(),
                            floorItem.level.getLevelName(), null),
                    floorListFragment.requestCode);
        }
    }
}
