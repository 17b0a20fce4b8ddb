/*
 * Handles a sign-in result wrapped in SignupModel. On success it hides loading and saves the user
 * as JSON, plus the access and refresh tokens, to shared preferences. It then compares the stored
 * account's prefix, name and password with those just used. If enrollment applies and fingerprint
 * hardware exists, a non-cancelable dialog takes over routing; otherwise routing by account state
 * happens at once. On failure it shows an error dialog, or handles error code 8 specially on an
 * active attempt.
 */
package app.signup;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import app.auth.AccountHelperKt;
import app.auth.ErrorDialogHelper;
import app.core.user.BiometricSupport;
import app.model.member.UserModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.model.SignupModel;
import app.storage.GsonHolder;
import app.ui.binding2.ChangePhoneBinding;
import com.mall.user.view.LoginActivity;
import com.onegalleface.ogf.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.view.View;

public final class LoginResultObserver implements Observer {

  public final LoginActivity activity;

  public LoginResultObserver(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    LoginActivity loginActivity = this.activity;
    SignupModel signupModel = (SignupModel) obj;
    Resource a = signupModel.result;
    // A SignupModel without a result is ignored entirely, including hiding the loading indicator.
    if (a != null) {
      ResourceStatus status = a.status;
      int ordinal = status.ordinal();
      if (ordinal == 0) {
        loginActivity.hideLoading();
        Object data = a.data;
        if (data != null && (data instanceof UserModel) && data != null) {
          UserModel userModel = (UserModel) data;
          SharedPreferences pref = loginActivity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
          SharedPreferences.Editor edit = pref.edit();
          GsonHolder gsonHolder = GsonHolder.instance;
          // apply() updates the in-memory preferences at once and writes to disk later, so the
          // user and tokens are readable before routing.
          edit.putString("user", GsonHolder.gson.toJson(userModel)).apply();
          String accessToken = userModel.getAccessToken();
          SharedPreferences pref2 = loginActivity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
          pref2.edit().putString("token", accessToken).apply();
          String refreshToken = userModel.getRefreshToken();
          SharedPreferences pref3 = loginActivity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
          pref3.edit().putString("refreshToken", refreshToken).apply();
          boolean hasStoredAccount = AccountHelperKt.hasStoredAccount(loginActivity);
          String prefix = signupModel.prefix;
          String phone =  signupModel.phoneNumber;
          String password =  signupModel.password;
          // TextUtils.equals treats two nulls as equal, so a missing stored value matches a null
          // input.
          boolean sameAccount = TextUtils.equals(
              AccountHelperKt.getAccountPrefix(loginActivity), prefix) && TextUtils.equals(
              AccountHelperKt.getAccountName(loginActivity), phone) && TextUtils.equals(
              AccountHelperKt.getAccountPassword(loginActivity), password);
          // offer biometric login when no account is stored or a different one was used
          if (!hasStoredAccount || (!signupModel.active && !sameAccount)) {
            boolean isFingerprintHardwareAvailable = BiometricSupport.isFingerprintHardwareAvailable(loginActivity);
            // The stored account is removed before the hardware check, so it is cleared even when
            // no dialog can be shown.
            AccountHelperKt.removeAccount(loginActivity);
            if (isFingerprintHardwareAvailable) {
              androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(loginActivity);
              aVar.setMessage(R.string.biometric_enable_message);
              aVar.setPositiveButton(R.string.ok, new LoginRetryClickListener(loginActivity, userModel));
              aVar.setNegativeButton(R.string.no, new LoginDialogCancelListener(loginActivity, userModel));
              // The user must pick a button, and returning here leaves routing to the button
              // handlers.
              aVar.setCancelable(false);
              aVar.show();
              return;
            }
          }
          loginActivity.routeByAccountState(userModel);
        }
      } else if (ordinal == 1) {
        loginActivity.hideLoading();
        ErrorModel it = null;
        ErrorModel errorModel = a != null ? a.error : null;
        // With no error or an inactive attempt, only the error dialog applies, shown when the
        // result carries an error.
        if (errorModel == null || !signupModel.active) {
          Resource a2 = signupModel.result;
          if ((a2 != null ? a2.error : it) != null) {
            ErrorDialogHelper.showErrorDialog(loginActivity, errorModel);
          }
        } else {
          Resource a3 = signupModel.result;
          if (a3 != null) {
            it = a3.error;
          }
          Integer errorCode = it != null ? it.getErrorCode() : null;
          // Only error code 8 is handled on an active attempt; any other code shows nothing.
          if (errorCode != null && errorCode.intValue() == 8) {
            AccountHelperKt.removeAccount(loginActivity);
            ChangePhoneBinding changePhoneBinding = loginActivity.mBinding;
            if (changePhoneBinding != null) {
              changePhoneBinding.closeImage.setVisibility(View.GONE);
              // The close image is hidden and the stored account dropped before the toast, so the
              // form no longer offers the removed account.
              Toast.makeText(loginActivity, R.string.error_biometric_login_failed, Toast.LENGTH_LONG).show();
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("mBinding");
              throw null;
            }
          }
        }
      }
    }
  }
}
