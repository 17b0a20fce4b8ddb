/*
 * Handles a dialog button by dismissing the dialog, passing the captured user to
 * routeByAccountState, and then starting the system security settings screen.
 */
package app.signup;

import android.content.DialogInterface;
import android.content.Intent;

import app.model.member.UserModel;

import com.mall.user.view.LoginActivity;

public final class LoginSecurityClickListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final UserModel user;

    public LoginSecurityClickListener(LoginActivity loginActivity, UserModel userModel) {
        this.activity = loginActivity;
        this.user = userModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        LoginActivity activity2 = this.activity;
        UserModel user2 = this.user;
        dialogInterface.dismiss();
        // Both steps run for any button because which is never checked, and routing always happens
        // before the settings intent is started.
        activity2.routeByAccountState(user2);
        activity2.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
    }
}
