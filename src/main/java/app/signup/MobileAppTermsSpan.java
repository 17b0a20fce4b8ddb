/*
 * A clickable span in the signup screen text. A tap opens the mobile application terms page
 * through ErrorDialogHelper.openCustomTab, and the text is drawn in fake bold.
 */
package app.signup;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.auth.ErrorDialogHelper;

import com.mall.user.view.SignupActivity;

public final class MobileAppTermsSpan extends ClickableSpan {
    public final SignupActivity activity;

    public MobileAppTermsSpan(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        ErrorDialogHelper.openCustomTab(this.activity, "https://terms.example/mobile-application-terms-and-conditions/");
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        // Calling super first keeps the standard link colour and underline, and bold is then
        // applied over them.
        super.updateDrawState(textPaint);
        textPaint.setFakeBoldText(true);
    }
}
