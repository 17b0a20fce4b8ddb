/*
 * Dialog button handler that calls HomeActivity.onReset for any button. The dialog and which
 * arguments are never read.
 */
package app.carpark;

import android.content.DialogInterface;

import com.mall.onegalleface.view.home.HomeActivity;

public final class RetryDialogListener implements DialogInterface.OnClickListener {
        public final HomeActivity activity;

        @Override // android.content.DialogInterface.OnClickListener
        public final void onClick(DialogInterface dialog, int which) {
            HomeActivity homeActivity = this.activity;
            homeActivity.onReset();
        }

    public RetryDialogListener(HomeActivity activity) {
        this.activity = activity;
    }
}
