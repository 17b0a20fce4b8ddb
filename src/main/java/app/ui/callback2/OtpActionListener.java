/*
 * Callbacks for verifying an OTP, changing the phone number and resending.
 */
package app.ui.callback2;

import android.view.View;

public interface OtpActionListener {
    void onVerifyClicked(View view);

    void onChangePhoneNumberClicked(View view);

    void onResendClicked(View view);
}
