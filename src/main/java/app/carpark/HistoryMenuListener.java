/*
 * Handles toolbar menu clicks for CarparkFragment. The history action opens ParkingHistoryActivity
 * for a result under the fragment's request code, and all other items are ignored.
 */
package app.carpark;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mall.onegalleface.view.parking.ParkingHistoryActivity;
import com.onegalleface.ogf.R;

public final class HistoryMenuListener implements Toolbar.OnMenuItemClickListener {
        public final CarparkFragment host;

        @Override // androidx.appcompat.widget.Toolbar.f
        public final boolean onMenuItemClick(MenuItem item) {
            CarparkFragment carparkFragment = this.host;
            if (item.getItemId() == R.id.action_history) {
                ViewDataBinding viewDataBinding = carparkFragment.mBinding;
                // The fragment itself starts the activity, so the result is delivered back to it
                // under requestCode.
                Context context = viewDataBinding.j.getContext();
                carparkFragment.startActivityForResult(new Intent(context, ParkingHistoryActivity.class), carparkFragment.requestCode);
            }
            // Returning false tells the toolbar the click was not consumed, for every item
            // including history.
            return false;
        }

    public HistoryMenuListener(CarparkFragment host) {
        this.host = host;
    }
}
