/*
 * Holds one greeting card: Gson fills the four keyed fields, equality and hashing cover all four,
 * and the card passes through a Parcel field by field. writeToParcel and CREATOR must agree on
 * order and types: an int cardId, then imageUrl, title and message as strings. selected is not
 * written to the parcel, so a card read back from one always starts unselected.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A greeting card that goes with a gifted voucher (home/api/wallet/Gift/GreetingCards), and the
 * received card with its sender's message (home/api/wallet/v1/GiftTrans/{id}). The on-screen
 * selected flag takes no part in JSON or equality.
 */
public final class GreetingCardModel implements Parcelable {

    @SerializedName("cardId")
    private int cardId;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;

    public transient boolean selected;

    public GreetingCardModel() {
    }

    public final int getCardId() {
        return cardId;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GreetingCardModel)) {
            return false;
        }
        GreetingCardModel other = (GreetingCardModel) obj;
        // cardId is a primitive compared with ==, while the strings go through Objects.equals, so
        // two cards that both have a null title still match.
        return cardId == other.cardId && Objects.equals(imageUrl, other.imageUrl) && Objects.equals(title, other.title)
                && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal cards hash alike. cardId is
        // boxed here, which is why an int can sit among the strings.
        return Objects.hash(cardId, imageUrl, title, message);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written order is int, string, string, string; createFromParcel reads the same order, so
        // a new field must go at the same position in both places.
        parcel.writeInt(cardId);
        parcel.writeString(imageUrl);
        parcel.writeString(title);
        parcel.writeString(message);
    }

    public static final Parcelable.Creator<GreetingCardModel> CREATOR = new Parcelable.Creator<GreetingCardModel>() {
        @Override
        public GreetingCardModel createFromParcel(Parcel in) {
            // The no-arg constructor is the only one, so the private fields are set directly,
            // which the anonymous creator can do because it is nested in the class.
            GreetingCardModel card = new GreetingCardModel();
            card.cardId = in.readInt();
            card.imageUrl = in.readString();
            card.title = in.readString();
            card.message = in.readString();
            return card;
        }

        @Override
        public GreetingCardModel[] newArray(int size) {
            return new GreetingCardModel[size];
        }
    };
}
