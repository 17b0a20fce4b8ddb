package app.signup;

import com.mall.user.view.LoginActivity;

/**
 * Holds only the activity and callback passed in. No behaviour is defined here.
 */
public final class LoginSessionHolder implements e.e.v.d {

  public final LoginActivity activity;
  public final e.e.a callback;

  public LoginSessionHolder(LoginActivity activity, e.e.a callback) {
    this.activity = activity;
    this.callback = callback;
  }
}
