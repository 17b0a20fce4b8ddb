/*
 * Reports the update result of the email and SMS settings screen and asks the activity to reload
 * the settings after a failure or a success.
 */
package app.profile.change.observers;

import com.mall.user.view.profile.change.EmailAndSMSSettingActivity;
import com.onegalleface.ogf.R;

import app.base.UtilsKt;
import app.model.resource.Resource;
import androidx.lifecycle.Observer;


/**
 * Handles the settings update result and reloads the settings afterwards.
 */
public final class EmailSettingsUpdateObserver implements Observer<Resource<Object>>{

    private final EmailAndSMSSettingActivity activity;

    public EmailSettingsUpdateObserver(EmailAndSMSSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        switch (resource.status) {
            case ERROR:
                activity.hideLoading();
                break;
            case SUCCESS:
                activity.hideLoading();
                UtilsKt.showToast(activity,R.string.updated,false,2);
                break;
            default:
                // Statuses other than ERROR and SUCCESS return here and skip the reload.
                return;
        }
        // Reached after both ERROR and SUCCESS, so the settings reload even when the update
        // failed; failures show no error dialog.
        activity.checkNetworkAndLoad();
    }
}
