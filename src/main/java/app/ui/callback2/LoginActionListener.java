/*
 * Click callbacks for the login, sign-up, forgot-password and fingerprint actions, each given the
 * clicked view.
 */
package app.ui.callback2;

import android.view.View;

public interface LoginActionListener {
    void onLoginClicked(View view);
    void onSignUpClicked(View view);
    void onForgotPasswordClicked(View view);
    void onFingerprintClicked(View view);
}
