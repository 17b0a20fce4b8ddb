/*
 * Holds the key id, MAC value and transaction request strings of a payload under their JSON keys.
 * It gives value-based equality and hashing over all three, and a parcel form that writes the
 * strings in declaration order. PayloadCreator reads them back through the three-string
 * constructor in that same order.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadModel implements Parcelable {
    @com.google.gson.annotations.SerializedName("keyId")
    private String keyId;
    @com.google.gson.annotations.SerializedName("macValue")
    private String macValue;
    @com.google.gson.annotations.SerializedName("txnReq")
    private String txnReq;


    public PayloadModel() {
        // Mask 7 has bits 1, 2 and 4 set, so the mask constructor gives all three fields the empty
        // string.
        this(null, null, null, 7);
    }

    /**
     * The three string arguments are overwritten before use, so the result depends only on the
     * mask. Bit 1 controls keyId, bit 2 controls macValue and bit 4 controls txnReq. A set bit
     * gives "" and a clear bit gives null; for example, mask 5 gives keyId "", macValue null and
     * txnReq "".
     */
    public PayloadModel(String keyId, String macValue, String txnReq, int i) {
        keyId = (i & 1) != 0 ? "" : null;
        macValue = (i & 2) != 0 ? "" : null;
        txnReq = (i & 4) != 0 ? "" : null;
        this.keyId = keyId;
        this.macValue = macValue;
        this.txnReq = txnReq;
    }

    public PayloadModel(String str, String str2, String str3) {
        this.keyId = str;
        this.macValue = str2;
        this.txnReq = str3;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getMacValue() {
        return this.macValue;
    }

    public final String getTxnReq() {
        return this.txnReq;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadModel) {
                PayloadModel payloadModel = (PayloadModel) obj;
                // Intrinsics.areEqual treats two nulls as equal, so instances that both lack a
                // field still match.
                if (Intrinsics.areEqual(this.keyId, payloadModel.keyId) && Intrinsics.areEqual(this.macValue, payloadModel.macValue) && Intrinsics.areEqual(this.txnReq, payloadModel.txnReq)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.keyId;
        int i = 0;
        // Folds the same three fields that equals compares, multiplying by 31 at each step and
        // counting null as 0, so equal objects get equal hashes.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.macValue;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.txnReq;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return new StringBuilder("ENetsPayloadModel(keyId=").append(this.keyId).append(", macValue=").append(this.macValue).append(", txnReq=").append(this.txnReq).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.keyId);
        parcel.writeString(this.macValue);
        parcel.writeString(this.txnReq);
    }

    public static final class PayloadCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads the three strings in the order writeToParcel wrote them: keyId, macValue,
            // txnReq.
            return new PayloadModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new PayloadModel[i];
        }
    }

    public static final Creator CREATOR = new PayloadCreator();
}
