/*
 * Request body holding a phone number, sender and recipient names, a list of serial numbers, a
 * message and an optional card id, serialized by Gson under the annotated keys. Phone number,
 * sender name and the serial list are final; the other three fields are not. The parcel format
 * writes the first five values in declaration order and then the card id behind a presence flag.
 * The nested creator must read them in exactly that order.
 */
package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestGiftItModel implements Parcelable {
    @SerializedName("PhoneNumber")
    private final String phoneNumber;
    @SerializedName("SenderName")
    private final String senderName;
    @SerializedName("RecipientName")
    private String recipientName;
    @SerializedName("SerialNumbers")
    private final List<String> serialNumbers;
    @SerializedName("Message")
    private String message;
    /**
     * Boxed so that it can be absent; a null here is what produces the 0 presence flag in
     * writeToParcel.
     */
    @SerializedName("CardId")
    private Integer cardId;

    public RequestGiftItModel(String str, String str2, String str3, List<String> list, String str4, Integer num) {
        this.phoneNumber = str;
        this.senderName = str2;
        this.recipientName = str3;
        this.serialNumbers = list;
        this.message = str4;
        this.cardId = num;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestGiftItModel) {
                RequestGiftItModel requestGiftItModel = (RequestGiftItModel) obj;
                if (Intrinsics.areEqual(this.phoneNumber, requestGiftItModel.phoneNumber) && Intrinsics.areEqual(this.senderName, requestGiftItModel.senderName) && Intrinsics.areEqual(this.recipientName, requestGiftItModel.recipientName) && Intrinsics.areEqual(this.serialNumbers, requestGiftItModel.serialNumbers) && Intrinsics.areEqual(this.message, requestGiftItModel.message) && Intrinsics.areEqual(this.cardId, requestGiftItModel.cardId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.phoneNumber;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.senderName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.recipientName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<String> list = this.serialNumbers;
        // The list's hash depends on each serial string and on their order, so the same serial
        // numbers in another order give a different hash. equals follows the same rule through
        // List equality.
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        String str4 = this.message;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.cardId;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RequestGiftItModel(phoneNumber=");
        s.append(this.phoneNumber);
        s.append(", senderName=");
        s.append(this.senderName);
        s.append(", recipientName=");
        s.append(this.recipientName);
        s.append(", serialNumbers=");
        s.append(this.serialNumbers);
        s.append(", message=");
        s.append(this.message);
        s.append(", cardId=");
        s.append(this.cardId);
        s.append(")");
        return s.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.senderName);
        parcel.writeString(this.recipientName);
        // Written as a string list and read back with createStringArrayList, so the rebuilt list
        // is always an ArrayList.
        parcel.writeStringList(this.serialNumbers);
        parcel.writeString(this.message);
        // An Integer can be null, so it is preceded by a flag: card id 7 writes 1 and then 7,
        // while a null card id writes only 0.
        Integer num = this.cardId;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class RequestGiftItCreator implements Creator<RequestGiftItModel> {
        public final RequestGiftItModel createFromParcel(Parcel parcel) {
            // Argument order matches the write order. For the card id, the flag int is read first,
            // and a second int is read only when the flag is non-zero, so a null card id consumes
            // one int, not two.
            return new RequestGiftItModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        public final RequestGiftItModel[] newArray(int i) {
            return new RequestGiftItModel[i];
        }
    }

    public final static Parcelable.Creator<app.model.request.RequestGiftItModel> CREATOR = new RequestGiftItCreator();
}
