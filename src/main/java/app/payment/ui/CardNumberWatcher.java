/*
 * Watches the card number and, when it is complete for the detected type, moves focus to the
 * expiry month field and sets the CVV length limit. For example, 15 characters on a "CA" card
 * gives a 4-character limit, and 16 on a "CC" card gives 3.
 */
package app.payment.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.quamera.enets.view.PaymentCardDetails;

import app.payment.sdk.util.StringUtils;

public class CardNumberWatcher implements TextWatcher {

    public final PaymentCardDetails details;

    public CardNumberWatcher(final PaymentCardDetails details) {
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
            // setFilters replaces every filter already on the CVV field, not only an earlier
            // length limit. Other lengths or types change nothing.
            if (value.length() == 15 && StringUtils.detectCardType(
                    details.cardNumberInput.getText().toString()).equalsIgnoreCase("CA")) {
                details.monthInput.requestFocus();
                details.cvvInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
            }

            if (value.length() == 16 && StringUtils.detectCardType(
                    details.cardNumberInput.getText().toString()).equalsIgnoreCase("CC")) {
                details.monthInput.requestFocus();
                details.cvvInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
            }
        }
    }
}
