/*
 * Holds a password and its confirmation, one error object for each, an indicator view and a click
 * listener; both error objects exist from construction onward.
 */
package app.core.user.form;

import com.mall.user.widgets.PasswordCheckingIndicatorView;

import app.ui.callback2.NextClickListener;

public final class PasswordFormViewModel extends k.l.a {
    public PasswordCheckingIndicatorView passwordIndicator;
    public String password;
    public String confirmPassword;
    public k.l.i passwordError;
    public k.l.i confirmError;
    public NextClickListener passwordState;

    public PasswordFormViewModel() {
        this.passwordError = new k.l.i();
        this.confirmError = new k.l.i();
    }
}
