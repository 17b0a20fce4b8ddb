/*
 * A clickable span in the signup screen text. A tap opens the reward programme terms page through
 * ErrorDialogHelper.openCustomTab, and the span text is drawn in fake bold.
 */
package app.signup;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.auth.ErrorDialogHelper;

import com.mall.user.view.SignupActivity;

public final class RewardProgrammeTermsSpan extends ClickableSpan {
    public final SignupActivity activity;

    public RewardProgrammeTermsSpan(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        ErrorDialogHelper.openCustomTab(this.activity, "https://static.example/menu/RewardProgrammeTnCs.html/");
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        // The default ClickableSpan drawing state is applied before fake bold is set, so the link
        // styling is kept.
        super.updateDrawState(textPaint);
        textPaint.setFakeBoldText(true);
    }
}
