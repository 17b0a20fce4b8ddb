/*
 * Handles the result of setting a new password by the status ordinal. Ordinal 0 hides loading and,
 * when the data is a ResultModel whose getResult() is true, shows the new-password toast and opens
 * LoginActivity. Ordinal 1 hides loading and shows the error dialog if an ErrorModel is present.
 * Any other ordinal leaves loading on screen.
 */
package app.signup;

import android.content.Intent;
import android.widget.Toast;

import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.response.model.ResultModel;
import app.auth.ErrorDialogHelper;

import com.mall.user.view.CreateNewPasswordActivity;
import com.mall.user.view.LoginActivity;
import com.onegalleface.ogf.R;
import androidx.lifecycle.Observer;

public final class CreateNewPasswordObserver implements Observer {
    public final CreateNewPasswordActivity activity;

    public CreateNewPasswordObserver(CreateNewPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        CreateNewPasswordActivity activity = this.activity;
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            activity.hideLoading();
            Object data = resource.data;
            // A false result, null data or another data type ends here with loading hidden and
            // this screen still open; startActivity does not finish the activity.
            if (data != null && (data instanceof ResultModel) && ((ResultModel) data).getResult()) {
                Toast.makeText(activity, (int) R.string.message_new_password_set, Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        } else if (ordinal == 1) {
            activity.hideLoading();
            ErrorModel errorModel = resource.error;
            if (errorModel != null) {
                ErrorDialogHelper.showErrorDialog(activity, errorModel);
            }
        }
    }
}
