/*
 * Dialog button handler that dismisses the dialog and then routes the held user by account state,
 * exactly as the cancel listener does.
 */
package app.signup;

import android.content.DialogInterface;

import app.model.member.UserModel;
import com.mall.user.view.LoginActivity;

public final class LoginDialogConfirmListener implements DialogInterface.OnClickListener {

  public final LoginActivity activity;
  public final UserModel user;

  public LoginDialogConfirmListener(LoginActivity activity, UserModel user) {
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
