package sdk.payment.core.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.quamera.enets.view.PaymentCardDetails;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// Moves on to the next field of the card form once two digits are typed.
public class MonthWatcher implements TextWatcher {

    public final PaymentCardDetails details;

    public MonthWatcher(final PaymentCardDetails details) {
        this.details = details;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 2) {
            details.yearInput.requestFocus();
        }
    }
}
