/*
 * Fills the one-time passcode from an SMS returned by the Play services SMS retriever. On
 * RESULT_OK with data, it takes the first run of six digits in the message and writes each digit
 * into addressLines. It then calls splitAddressLines and asks the listener to verify. A message
 * without six digits shows an error toast.
 */
package app.signup;

import android.content.Intent;
import android.widget.Toast;

import app.ui.callback2.OtpActionListener;
import app.core.user.form.ContactFormViewModel;
import com.mall.user.view.PhoneVerificationActivity;
import com.onegalleface.ogf.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmsRetrieveCallback implements androidx.activity.result.ActivityResultCallback {

  public final PhoneVerificationActivity activity;

  public SmsRetrieveCallback(PhoneVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    PhoneVerificationActivity this$0 = this.activity;
    androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) obj;
    PhoneVerificationActivity.Companion companion = PhoneVerificationActivity.Companion;
    // -1 is RESULT_OK; cancelled or failed retrieval is ignored with no message.
    if (it.getResultCode() == -1) {
      Intent intent = it.getData();
      if (intent != null) {
        String stringExtra = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        // The pattern finds the first six consecutive digits anywhere: "Code 123456 expires"
        // yields 123456, and "12345678" yields 123456.
        Matcher matcher = Pattern.compile("\\d{6}").matcher(stringExtra);
        if (matcher.find()) {
          String smsPasscode = matcher.group(0);
          if (smsPasscode != null) {
            ContactFormViewModel contactFormViewModel = this$0.getBindingModel();
            if (contactFormViewModel != null) {
              int i2 = 0;
              int length = smsPasscode.length() - 1;
              // one digit per input field
              if (length >= 0) {
                while (true) {
                  // Example: "123456" fills indices 0 to 5 with "1" through "6", since the match
                  // is always exactly six characters.
                  contactFormViewModel.addressLines[i2] = "" + String.valueOf(smsPasscode.charAt(i2));
                  if (i2 == length) {
                    break;
                  }
                  i2++;
                }
              }
              contactFormViewModel.splitAddressLines();
              OtpActionListener otpActionListener = contactFormViewModel.listener;
              if (otpActionListener != null) {
                // Verification starts automatically, with a null view, only after every digit is
                // in place.
                otpActionListener.onVerifyClicked(null);
              }
            }
          }
        } else {
          Toast.makeText(this$0, R.string.error_otp_read, Toast.LENGTH_LONG).show();
        }
      }
    }
  }
}
