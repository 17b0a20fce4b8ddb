/*
 * Wraps a single transaction response string under the JSON key txnRes. It gives value equality
 * based on that string and a parcel form holding just that one string.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateBodyModel implements Parcelable {
    @com.google.gson.annotations.SerializedName("txnRes")
    private final String txnRes;


    public ValidateBodyModel(String txnRes) {
        // Rejects null, so any instance built through this constructor holds a non-null txnRes,
        // and the final field cannot change afterwards.
        Intrinsics.checkParameterIsNotNull(txnRes, "txnRes");
        this.txnRes = txnRes;
    }

    public final String getTxnRes() {
        return this.txnRes;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValidateBodyModel) && Intrinsics.areEqual(this.txnRes, ((ValidateBodyModel) obj).txnRes);
        }
        return true;
    }

    public int hashCode() {
        String str = this.txnRes;
        // Uses the string's own hash, consistent with equals comparing only txnRes.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return new StringBuilder("ENetValidateBodyModel(txnRes=").append(this.txnRes).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.txnRes);
    }

    public static final class ValidateBodyCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // If the parcel holds a null string here, the constructor check throws instead of
            // returning an object.
            return new ValidateBodyModel(parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new ValidateBodyModel[i];
        }
    }

    public static final Creator CREATOR = new ValidateBodyCreator();
}
