package app.data.points;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A saved payment card of cart/api/payment/card/list; cardId goes out as the cardId query of a
 * charge. The number is masked by the server. The on-screen selected flag takes no part in JSON or
 * equality.
 */
public final class CreditCardModel {

    @SerializedName("cardId")
    private String cardId;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cardHolderName")
    private String cardHolderName;
    @SerializedName("cardExpiry")
    private String cardExpiry;
    @SerializedName("cardMethod")
    private String cardMethod;

    public transient boolean selected;

    public CreditCardModel() {
    }

    public final String getCardId() {
        return cardId;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    public final String getCardHolderName() {
        return cardHolderName;
    }

    public final String getCardExpiry() {
        return cardExpiry;
    }

    public final String getCardMethod() {
        return cardMethod;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCardModel)) {
            return false;
        }
        CreditCardModel other = (CreditCardModel) obj;
        return Objects.equals(cardId, other.cardId) && Objects.equals(cardNumber, other.cardNumber)
                && Objects.equals(cardHolderName, other.cardHolderName) && Objects.equals(cardExpiry, other.cardExpiry)
                && Objects.equals(cardMethod, other.cardMethod);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardId, cardNumber, cardHolderName, cardExpiry, cardMethod);
    }
}
