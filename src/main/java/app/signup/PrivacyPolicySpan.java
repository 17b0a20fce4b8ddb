/*
 * Clickable span for the privacy policy text on the signup screen: a tap opens the policy page in
 * a custom tab, and the text is drawn bold over the default link style.
 */
package app.signup;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.auth.ErrorDialogHelper;
import com.mall.user.view.SignupActivity;

public final class PrivacyPolicySpan extends ClickableSpan {

  public final SignupActivity activity;

  public PrivacyPolicySpan(SignupActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    ErrorDialogHelper.openCustomTab(this.activity,
        "https://policy.example/menu/PrivatePolicy.html/");
  }

  @Override public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setFakeBoldText(true);
  }
}
