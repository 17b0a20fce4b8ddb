/*
 * Watches a card field and acts once its text is complete for the detected card type: 3 characters
 * for a "CC" card or 4 for a "CA" card. At that point it moves focus to the next button and hides
 * the soft keyboard. The card type comes from StringUtils.detectCardType on the card number field,
 * read again on every edit.
 */
package app.payment.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.quamera.enets.view.PaymentCardDetails;

import app.payment.sdk.util.StringUtils;

public class CardExpiryWatcher implements TextWatcher {

    public final PaymentCardDetails details;

    public CardExpiryWatcher(final PaymentCardDetails details) {
        this.details = details;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        final String value = s.toString();
        if (!StringUtils.isEmpty(value)) {
            // Any other length or card type leaves focus and keyboard untouched. "input_method" is
            // the system input method service, and the keyboard is closed through the window token
            // of the CVV field's root view.
            if (value.length() == 3 && StringUtils.detectCardType(
                    details.cardNumberInput.getText().toString()).equalsIgnoreCase("CC")) {
                details.nextButton.requestFocus();
                ((InputMethodManager) details.getSystemService("input_method"))
                        .hideSoftInputFromWindow(details.cvvInput.getRootView().getWindowToken(), 0);
            } else if (value.length() == 4 && StringUtils.detectCardType(
                    details.cardNumberInput.getText().toString()).equalsIgnoreCase("CA")) {
                details.nextButton.requestFocus();
                ((InputMethodManager) details.getSystemService("input_method"))
                        .hideSoftInputFromWindow(details.cvvInput.getRootView().getWindowToken(), 0);
            }
        }
    }
}
