/*
 * Helpers for TextView and TextInputLayout: setClickableText appends a bold, tappable phrase after
 * normal text with one space between them, and setErrorMessage shows or clears a field error from
 * a string resource id.
 */
package app.auth;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import k.l.g;
import kotlin.jvm.internal.Intrinsics;
import android.text.Spanned;

public final class TextViewUtilsKt {

    public static final void setClickableText(TextView view, final View.OnClickListener onClickListener, CharSequence normalText, CharSequence clickableText) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(normalText, "normalText");
        Intrinsics.checkNotNullParameter(clickableText, "clickableText");
        // For "Already a member?" and "Sign in", the result is "Already a member? Sign in". The
        // span runs from 25 − 7 = 18 to 25, which covers just "Sign in".
        SpannableStringBuilder append = new SpannableStringBuilder(normalText).append(' ').append(clickableText);
        append.setSpan(new ClickableSpan() {
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                View.OnClickListener listener = onClickListener;
                // The listener may be null, in which case the phrase is still styled but taps do
                // nothing.
                if (listener != null) {
                    listener.onClick(view);
                }
            }

            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // The super call keeps the link colour and underline from ClickableSpan, and fake
                // bold is added on top.
                super.updateDrawState(textPaint);
                textPaint.setFakeBoldText(true);
            }
        }, append.length() - clickableText.length(), append.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(append);
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final int getErrorColor(TextInputLayout textInputLayout) {
        Intrinsics.checkNotNullParameter(textInputLayout, "view");
        return 0;
    }

    public static final void setErrorMessage(TextInputLayout textInputLayout, Integer errorRes) {
        Intrinsics.checkNotNullParameter(textInputLayout, "view");
        // Null or 0 means no error: the error is cleared with an empty string, and focus is left
        // where it is.
        if (errorRes == null || errorRes.intValue() == 0) {
            textInputLayout.setError("");
            return;
        }
        textInputLayout.setError(textInputLayout.getContext().getString(errorRes.intValue()));
        // Focus moves to the field only when an error is actually shown.
        textInputLayout.requestFocus();
    }

    public static final void setErrorListener(TextInputLayout textInputLayout, androidx.databinding.InverseBindingListener inverseBindingListener) {
        Intrinsics.checkNotNullParameter(textInputLayout, "view");
        Intrinsics.checkNotNullParameter(inverseBindingListener, "listener");
    }
}
