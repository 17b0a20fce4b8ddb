package app.signup;

import android.content.Intent;
import android.content.SharedPreferences;

import app.base.BaseActivity;
import app.model.member.UserModel;
import app.storage.GsonHolder;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.auth.ErrorDialogHelper;

import com.mall.user.view.DobRegisterActivity;
import androidx.lifecycle.Observer;
import android.app.Activity;
import android.content.Context;

public final class DobRegisterStatusObserver implements Observer {
    public final DobRegisterActivity activity;

    public DobRegisterStatusObserver(DobRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity activity = this.activity;
        Resource resource = (Resource) value;
        // Ordinal 0 hides loading and, with the member's UserModel, stores the session and returns
        // redirect_and_finish 1 so the screens below close back to home. Ordinal 1 also shows the
        // error dialog when an ErrorModel is present. Other statuses leave loading visible.
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            activity.hideLoading();
            if (resource.data instanceof UserModel) {
                UserModel userModel = (UserModel) resource.data;
                SharedPreferences.Editor edit = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).edit();
                edit.putString("user", GsonHolder.gson.toJson(userModel)).putString("token", userModel.getAccessToken())
                        .putString("refreshToken", userModel.getRefreshToken()).apply();
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("redirect_and_finish", 1));
                activity.finish();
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
