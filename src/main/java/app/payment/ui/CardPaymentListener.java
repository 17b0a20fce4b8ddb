/*
 * Keeps a reference to the card details screen as a CardChangeListener; it overrides no listener
 * methods.
 */
package app.payment.ui;

import com.quamera.enets.view.PaymentCardDetails;

import payment.sdk.core.utils.cardfield.CardChangeListener;

public class CardPaymentListener implements CardChangeListener {

    public final PaymentCardDetails details;

    public CardPaymentListener(final PaymentCardDetails details) {
        this.details = details;
    }
}
