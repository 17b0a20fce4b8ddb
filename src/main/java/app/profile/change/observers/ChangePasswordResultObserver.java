/*
 * Reacts to the change-password request result for ChangePasswordActivity. Failures hide the
 * loading indicator and show an error dialog, and a false result shows a wrong-password toast. A
 * true result shows a success toast and then closes the screen. When fingerprint hardware and a
 * stored account are both present, it first removes the account and shows a dialog whose button
 * finishes the activity through FinishOnClickListener.
 */
package app.profile.change.observers;


import app.base.UtilsKt;
import app.picker.ErrorDialogHelper;
import app.model.resource.Resource;
import app.response.model.ResultModel;
import app.core.user.BiometricSupport;
import app.auth.AccountHelperKt;

import com.mall.user.view.profile.change.ChangePasswordActivity;
import com.onegalleface.ogf.R;
import androidx.lifecycle.Observer;


/**
 * Handles the change-password result of ChangePasswordActivity. On success it either asks the user
 * to activate fingerprint login again or closes the screen.
 */
public final class ChangePasswordResultObserver implements Observer<Resource<Object>>{

    private final ChangePasswordActivity activity;

    public ChangePasswordResultObserver(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // Only ERROR and SUCCESS are handled; any other status leaves the loading indicator as it
        // is.
        switch (resource.status) {
            case ERROR:
                activity.hideLoading();
                ErrorDialogHelper.instance.showError(activity, resource.error);
                break;
            case SUCCESS:
                activity.hideLoading();
                // Success data that is not a ResultModel only hides loading, and the screen stays
                // open.
                if (resource.data instanceof ResultModel) {
                    if (((ResultModel) resource.data).getResult()) {
                        UtilsKt.showToast(activity, R.string.password_changed_successfully, false,2);
                        // The stored account is removed only when both checks pass; otherwise the
                        // screen closes at once with no dialog.
                        if (BiometricSupport.isFingerprintHardwareAvailable(activity) && AccountHelperKt.hasStoredAccount(activity)){
                            AccountHelperKt.removeAccount(activity);
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                            builder.setTitle(R.string.app_name_title);
                            builder.setMessage(R.string.activate_fingerprint_message_after_change_password);
                            FinishOnClickListener listener = new FinishOnClickListener(activity);
                            // positive button text and listener, dialog not cancelable
                            builder.setPositiveButton(R.string.ok, listener);
                            // Without cancel, back presses or outside taps cannot close the
                            // dialog, so the OK button is the way out and always finishes the
                            // activity.
                            builder.setCancelable(false);
                            builder.show();
                        } else {
                            activity.finish();
                        }
                    } else {
                        // A false result keeps the screen open so the user can enter the current
                        // password again.
                        UtilsKt.showToast(activity, R.string.error_wrong_current_password, false,2);
                    }
                }
                break;
        }
    }
}
