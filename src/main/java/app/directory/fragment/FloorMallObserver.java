/*
 * Observes PropertyModel values for a ShopListFragment: onChanged casts the value and checks the
 * fragment reference, but it reads no field of the value and changes no fragment state.
 */
package app.directory.fragment;

import androidx.lifecycle.Observer;

import app.model.loyalty.PropertyModel;

import kotlin.jvm.internal.Intrinsics;

public final class FloorMallObserver implements Observer {
    public final ShopListFragment fragment;

    public FloorMallObserver(ShopListFragment floorListFragment) {
        this.fragment = floorListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopListFragment floorListFragment = this.fragment;
        PropertyModel mallOption = (PropertyModel) obj;
        Intrinsics.checkNotNullParameter(floorListFragment, "this$0");
    }
}
