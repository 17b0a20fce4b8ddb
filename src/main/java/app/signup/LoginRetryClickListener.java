/*
 * Handles a dialog button by closing the dialog and calling authenticateBiometric on
 * LoginActivity. It uses the UserModel captured at construction, so the retry targets the same
 * user.
 */
package app.signup;

import android.content.DialogInterface;

import app.model.member.UserModel;

import com.mall.user.view.LoginActivity;

public final class LoginRetryClickListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final UserModel user;

    public LoginRetryClickListener(LoginActivity loginActivity, UserModel userModel) {
        this.activity = loginActivity;
        this.user = userModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        LoginActivity activity2 = this.activity;
        UserModel user2 = this.user;
        // The dialog is dismissed first so it is gone before the next authentication step starts.
        // The which argument is ignored, so every button acts the same.
        dialogInterface.dismiss();
        activity2.authenticateBiometric(user2);
    }
}
