/*
 * Handles the profile save result. Ordinal 0 hides loading and, for UserModel data, saves the user
 * JSON, the access token and the refresh token in my_prefs.xml. It then returns RESULT_OK with
 * redirect_and_finish 901 and finishes the screen. Ordinal 1 hides loading and shows the error
 * dialog when an ErrorModel exists. Other ordinals leave loading visible.
 */
package app.signup;

import android.content.Intent;
import android.content.SharedPreferences;

import app.model.member.UserModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.storage.GsonHolder;
import app.auth.ErrorDialogHelper;

import com.mall.user.view.SignupProfileActivity;
import androidx.lifecycle.Observer;
import android.app.Activity;
import android.content.Context;

public final class SignupProfileSaveObserver implements Observer {
    public final SignupProfileActivity activity;

    public SignupProfileSaveObserver(SignupProfileActivity signupProfileActivity) {
        this.activity = signupProfileActivity;
    }

    @Override
    public final void onChanged(Object value) {
        SignupProfileActivity activity = this.activity;
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            activity.hideLoading();
            Object data = resource.data;
            // Null data or data that is not a UserModel leaves the screen open with loading hidden
            // and nothing stored.
            if (data != null && (data instanceof UserModel)) {
                UserModel userModel = (UserModel) data;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                // Each value goes through its own apply() edit on the same file. The in-memory
                // values change at once, before finish runs.
                sharedPreferences.edit().putString("user", GsonHolder.gson.toJson(userModel)).apply();
                String accessToken = userModel.getAccessToken();
                SharedPreferences tokenPreferences = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                tokenPreferences.edit().putString("token", accessToken).apply();
                String refreshToken = userModel.getRefreshToken();
                SharedPreferences refreshTokenPreferences = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                refreshTokenPreferences.edit().putString("refreshToken", refreshToken).apply();
                Intent intent = new Intent();
                intent.putExtra("redirect_and_finish", 901);
                // setResult must run before finish so that this intent is the result delivered to
                // the launching screen.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else if (ordinal == 1) {
            activity.hideLoading();
            ErrorModel errorModel = resource.error;
            // A null error only hides loading and shows no dialog.
            if (errorModel != null) {
                ErrorDialogHelper.showErrorDialog(activity, errorModel);
            }
        }
    }
}
