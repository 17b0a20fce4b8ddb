package app.directory.fragment;

import android.content.Context;
import android.view.View;

import com.mall.tenantmall.view.directory.ShopListActivity;

import app.mall.view.screens.directory.items.FloorItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the shop list for a tapped floor, passing that floor's id and name.
 */
public final class FloorClickListener implements e.m.a.j_2 {
    public final FloorListFragment fragment;

    public FloorClickListener(FloorListFragment floorListFragment) {
        this.fragment = floorListFragment;
    }

    @Override
    public final void q(e.m.a.m.a item, View view) {
        FloorListFragment floorListFragment = this.fragment;
        int i = FloorListFragment.CLINIT;
        Intrinsics.checkNotNullParameter(floorListFragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // Taps on any other item type are ignored.
        if (item instanceof FloorItem) {
            ShopListActivity.Companion companion = ShopListActivity.Companion;
            Context context = floorListFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            FloorItem floorItem = (FloorItem) item;
            // Mask 18 sets bits 1 and 4, so the category and mall id arguments take their
            // defaults. Unlike a category tap, no mall id is passed.
            floorListFragment.startActivityForResult(
                    ShopListActivity.Companion.createIntent$default(companion, context, null, floorItem.floor.getId(),
                            floorItem.floor.getName(), null, 18),
                    floorListFragment.requestCode);
        }
    }
}
