/*
 * Handles the login result. Loading is hidden for every status. Ordinal 1 shows the error dialog
 * when an ErrorModel exists. Ordinal 0 with data saves the user JSON, the access token and the
 * refresh token into my_prefs.xml, calls AccountHelperKt.removeAccount, and routes through
 * routeByAccountState with 3 and the stored request code. Any other ordinal only hides loading.
 */
package app.signup;

import android.content.SharedPreferences;

import app.model.member.UserModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.storage.GsonHolder;
import app.auth.AccountHelperKt;
import app.auth.ErrorDialogHelper;

import com.mall.user.view.LoginActivity;
import androidx.lifecycle.Observer;
import android.content.Context;

public final class LoginSuccessObserver implements Observer {
    public final LoginActivity activity;
    /**
     * Fixed at construction and passed unchanged as the last argument to routeByAccountState.
     */
    public final int requestCode;

    public LoginSuccessObserver(LoginActivity loginActivity, int requestCode) {
        this.activity = loginActivity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onChanged(Object value) {
        LoginActivity activity2 = this.activity;
        int requestCode = this.requestCode;
        Resource resource = (Resource) value;
        activity2.hideLoading();
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorModel errorModel = resource.error;
                if (errorModel != null) {
                    ErrorDialogHelper.showErrorDialog(activity2, errorModel);
                }
            }
        } else if (resource.data != null) {
            // The data is cast to UserModel without an instanceof check, unlike the other
            // observers in this package.
            UserModel userModel = (UserModel) resource.data;
            SharedPreferences sharedPreferences = activity2.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            // Three separate apply() edits write to the same file. apply updates the in-memory
            // values at once and writes to disk in the background, so routing can read the new
            // token straight away.
            sharedPreferences.edit().putString("user", GsonHolder.gson.toJson(userModel)).apply();
            String accessToken = userModel.getAccessToken();
            SharedPreferences tokenPreferences = activity2.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            tokenPreferences.edit().putString("token", accessToken).apply();
            String refreshToken = userModel.getRefreshToken();
            SharedPreferences refreshTokenPreferences = activity2.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
            refreshTokenPreferences.edit().putString("refreshToken", refreshToken).apply();
            // The account is removed after the session is stored and before routing starts.
            AccountHelperKt.removeAccount(activity2);
            activity2.routeByAccountState(userModel, 3, requestCode);
        }
    }
}
