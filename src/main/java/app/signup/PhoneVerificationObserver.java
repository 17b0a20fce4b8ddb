/*
 * Handles the result of verifying the phone during registration, and both statuses hide loading.
 * On success it checks that the returned user's phone matches the one in the registration request.
 * If so, it saves the user as JSON and the access token to shared preferences, then opens the
 * signup profile screen with that phone number. A mismatch does nothing further; failure shows the
 * error dialog.
 */
package app.signup;

import android.content.Intent;
import android.content.SharedPreferences;

import app.auth.ErrorDialogHelper;
import app.model.member.UserModel;
import app.model.request.RequestRegistration;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.storage.GsonHolder;
import com.mall.user.view.PhoneVerificationActivity;
import com.mall.user.view.SignupProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.content.Context;

public final class PhoneVerificationObserver implements Observer {

  public final PhoneVerificationActivity activity;

  public PhoneVerificationObserver(PhoneVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    Intent intent;
    PhoneVerificationActivity this$0 = this.activity;
    Resource it = (Resource) obj;
    PhoneVerificationActivity.Companion companion = PhoneVerificationActivity.Companion;
    ResourceStatus status = it.status;
    int ordinal = status.ordinal();
    if (ordinal == 0) {
      this$0.hideLoading();
      Object data = it.data;
      if (data != null && (data instanceof UserModel)) {
        UserModel userModel = (UserModel) data;
        String phoneNumber = userModel.getPhoneNumber();
        RequestRegistration requestRegistration = this$0.getRegistrationModel();
        // areEqual is null-safe: "91234567" against "91234567" proceeds, "91234567" against null
        // stops, and null against a missing registration model proceeds.
        if (Intrinsics.areEqual(phoneNumber, requestRegistration != null ? requestRegistration.getPhoneNumber() : null)) {

          SharedPreferences prefs = this$0.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
          SharedPreferences.Editor edit = prefs.edit();
          GsonHolder gsonHolder = GsonHolder.instance;
          edit.putString("user", GsonHolder.gson.toJson(userModel)).apply();
          String accessToken = userModel.getAccessToken();
          SharedPreferences pref = this$0.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
          // Only the access token is stored here; no refresh token is written on this path.
          pref.edit().putString("token", accessToken).apply();
          RequestRegistration requestRegistration2 = this$0.getRegistrationModel();
          String phoneNumber2 = requestRegistration2 != null ? requestRegistration2.getPhoneNumber() : null;
          intent = new Intent(this$0, SignupProfileActivity.class);
          intent.putExtra("phoneNumber", phoneNumber2);
          // 6601 is the request code the activity must recognise when the profile screen returns.
          this$0.startActivityForResult(intent, 6601);
        }
      }
    } else if (ordinal == 1) {

      this$0.hideLoading();
      ErrorModel errorModel = it.error;
      if (errorModel != null) {
        ErrorDialogHelper.showErrorDialog(this$0, errorModel);
      }
    }
  }
}
