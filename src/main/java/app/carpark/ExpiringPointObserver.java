/*
 * Handles one loading result for the transparent notification activity. When the status ordinal is
 * 0 and the payload is an ExpiringPointModel, it opens ExpiringPointActivity with that model in
 * the "point" extra. When the ordinal is 1, it shows the error message in a toast. In every branch
 * the transparent activity finishes afterwards, so it closes once any result arrives.
 */
package app.carpark;

import android.content.Intent;
import android.widget.Toast;

import app.data.points.ExpiringPointModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;

import com.mall.onegalleface.view.home.NotificationLoadingTransparentActivity;
import com.mall.wallet.view.expiringpoint.ExpiringPointActivity;
import androidx.lifecycle.Observer;


public final class ExpiringPointObserver implements Observer {
        public final NotificationLoadingTransparentActivity activity;

        @Override
        public final void onChanged(Object o) {
            NotificationLoadingTransparentActivity notificationLoadingTransparentActivity = this.activity;
            Resource resource = (Resource) o;
            // The branch is chosen by ordinal: 0 opens the next screen, 1 shows the error, and any
            // other ordinal only finishes the activity.
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    ErrorModel errorModel = resource.error;
                    // A null error model passes null as the toast text instead of a fallback
                    // message.
                    Toast.makeText(notificationLoadingTransparentActivity, errorModel == null ? null : errorModel.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Object data = resource.data;
                // Success data of any other type skips navigation, and the activity still
                // finishes.
                if (data != null && data instanceof ExpiringPointModel) {
                    ExpiringPointModel expiringPointModel = (ExpiringPointModel) data;
                    Intent intent = new Intent(notificationLoadingTransparentActivity, ExpiringPointActivity.class);
                    intent.putExtra("point", expiringPointModel);
                    notificationLoadingTransparentActivity.startActivity(intent);
                }
            }
            notificationLoadingTransparentActivity.finish();
        }

    public ExpiringPointObserver(NotificationLoadingTransparentActivity activity) {
        this.activity = activity;
    }
}
