package app.payment.ui;

import com.quamera.enets.view.PaymentCardDetails;

import app.payment.sdk.util.card.CardChangeListener;

/**
 * Adds no behaviour beyond keeping a reference to the details screen.
 */
public class CardPaymentListener implements CardChangeListener {

    public final PaymentCardDetails details;

    public CardPaymentListener(final PaymentCardDetails details) {
        this.details = details;
    }
}
