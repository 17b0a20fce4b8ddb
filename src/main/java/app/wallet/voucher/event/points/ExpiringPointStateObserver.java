/*
 * Observes the expiring-points Resource for ExpiringPointActivity and rebuilds its adapter's
 * items. On success it calls adapter.v() first, then adds one ExpiringPointItem per point with u,
 * and then calls q. Errors hide loading and show any ErrorModel, and other statuses are ignored.
 */
package app.wallet.voucher.event.points;

import com.mall.wallet.view.expiringpoint.ExpiringPointActivity;

import app.data.points.ExpiringPointModel;
import app.data.points.ExpiringPointsModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import androidx.lifecycle.Observer;


public final class ExpiringPointStateObserver implements Observer {
    public final ExpiringPointActivity activity;

    public ExpiringPointStateObserver(ExpiringPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object state) {
        ExpiringPointActivity activity = this.activity;
        Resource resource = (Resource) state;
        // status ordinal 0 is success, 1 is error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                activity.hideLoading();
                ErrorModel error = resource.error;
                if (error != null) {
                    ErrorDialogHelper.instance.showError(activity, error);
                }
            }
        } else {
            // v runs before the type check, so a null or non-ExpiringPointsModel payload still
            // gets it while adding nothing and skipping q.
            activity.adapter.v();
            Object data = resource.data;
            if (data != null && data instanceof ExpiringPointsModel) {
                // Items are added one per point, in getExpiringPoints order. adapter.q() runs only after
                // the whole loop.
                for (ExpiringPointModel point : ((ExpiringPointsModel) data).getExpiringPoints()) {
                    activity.adapter.u(new ExpiringPointItem(point));
                }
                activity.adapter.q();
            }
            // Loading is hidden on success whatever the payload held.
            activity.hideLoading();
        }
    }
}
