/*
 * When a dialog shown over HomeActivity is dismissed, moves the bottom navigation back to its
 * first tab and redraws it.
 */
package app.carpark;

import android.content.DialogInterface;

import app.ui.binding.BottomNavBinding;

import com.mall.onegalleface.view.home.HomeActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
        public final HomeActivity activity;

        @Override // android.content.DialogInterface.OnDismissListener
        public final void onDismiss(DialogInterface it) {
            HomeActivity homeActivity = this.activity;
            BottomNavBinding bottomNavBinding = homeActivity.mBinding;
            // Index 0 is the first tab, and the invalidate call that follows asks the view to
            // redraw with the new selection.
            bottomNavBinding.bottomNav.setCurrentItem(0);
            BottomNavBinding bottomNavBinding2 = homeActivity.mBinding;
            bottomNavBinding2.bottomNav.invalidate();
        }

    public DismissListener(HomeActivity activity) {
        this.activity = activity;
    }
}
