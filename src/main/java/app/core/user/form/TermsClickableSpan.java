/*
 * Makes a span of text clickable: a tap passes the view to the owner's TermsListener, and the span
 * is drawn in fake bold on top of the default ClickableSpan style.
 */
package app.core.user.form;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.callback2.TermsListener;
import kotlin.jvm.internal.Intrinsics;

public final class TermsClickableSpan extends ClickableSpan {
    public final TermsFormViewModel owner;

    public TermsClickableSpan(TermsFormViewModel termsFormViewModel) {
        this.owner = termsFormViewModel;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener is read at tap time, so one set after the span was made is used; with none
        // set, the tap does nothing.
        TermsListener termsListener = this.owner.listener;
        if (termsListener == null) {
            return;
        }
        termsListener.onTnCClicked(view);
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setFakeBoldText(true);
    }
}
