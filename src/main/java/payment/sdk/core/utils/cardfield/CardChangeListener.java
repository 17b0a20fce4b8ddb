package payment.sdk.core.utils.cardfield;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// Handed to the card number field; the field reads the payment screen through it.
public interface CardChangeListener {
}
