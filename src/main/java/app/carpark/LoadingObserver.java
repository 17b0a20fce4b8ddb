/*
 * Watches a loading result for the transparent notification activity and shows the error message
 * in a toast only when the status is ERROR. The activity then finishes whatever the status, so a
 * non-error result just closes it with no further action.
 */
package app.carpark;

import android.widget.Toast;

import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;

import com.mall.onegalleface.view.home.NotificationLoadingTransparentActivity;
import androidx.lifecycle.Observer;


public final class LoadingObserver implements Observer {
        public final NotificationLoadingTransparentActivity activity;

        @Override
        public final void onChanged(Object o) {
            NotificationLoadingTransparentActivity notificationLoadingTransparentActivity = this.activity;
            Resource resource = (Resource) o;
            ResourceStatus resourceStatus = resource.status;
            if (resourceStatus == ResourceStatus.ERROR) {
                ErrorModel errorModel = resource.error;
                // A null error model gives the toast null as its text, not a default message.
                Toast.makeText(notificationLoadingTransparentActivity, errorModel == null ? null : errorModel.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
            notificationLoadingTransparentActivity.finish();
        }

    public LoadingObserver(NotificationLoadingTransparentActivity activity) {
        this.activity = activity;
    }
}
