/*
 * When the clicked list entry is an AddVehicleItem, opens AddVehicleDetailActivity for a result,
 * so CarparkFragment receives the outcome under its own request code.
 */
package app.carpark;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.parking.items.AddVehicleItem;

import com.mall.onegalleface.view.parking.AddVehicleDetailActivity;

import e.m.a.j_2;

public final class AddVehicleListener implements j_2 {
        public final CarparkFragment host;

        @Override // e.m.a.j_2
        public final void q(e.m.a.m.a item, View view) {
            // A click on any other entry type returns without doing anything.
            if (!(item instanceof AddVehicleItem)) {
                return;
            }
            CarparkFragment carparkFragment = this.host;
            Context context = view.getContext();
            // The Intent is built from the clicked view's context, but the fragment starts it so
            // that the result comes back to the fragment.
            carparkFragment.startActivityForResult(new Intent(context, AddVehicleDetailActivity.class), carparkFragment.requestCode);
        }

    public AddVehicleListener(CarparkFragment host) {
        this.host = host;
    }
}
