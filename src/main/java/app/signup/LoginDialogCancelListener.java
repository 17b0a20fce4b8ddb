/*
 * Negative-button handler of the biometric offer dialog after login: it dismisses the dialog, then
 * continues routing by account state with the signed-in user.
 */
package app.signup;

import android.content.DialogInterface;

import app.model.member.UserModel;
import com.mall.user.view.LoginActivity;

public final class LoginDialogCancelListener implements DialogInterface.OnClickListener {

  public final LoginActivity activity;
  public final UserModel user;

  public LoginDialogCancelListener(LoginActivity activity, UserModel user) {
    this.activity = activity;
    this.user = user;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    LoginActivity activity = this.activity;
    UserModel u = this.user;
    dialog.dismiss();
    activity.routeByAccountState(u);
  }
}
