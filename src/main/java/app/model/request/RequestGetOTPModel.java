/*
 * Request body holding a phone number and an integer type, serialized by Gson under PhoneNumber
 * and Type, with getters for both. It is parcelable: writeToParcel writes the string and then the
 * int, and the creator reads them back in that order. Equality and hashing use both fields.
 */
package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestGetOTPModel implements Parcelable {
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("Type")
    private int type;

    public RequestGetOTPModel(String str, int i) {
        this.phoneNumber = str;
        this.type = i;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final int getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestGetOTPModel) {
                RequestGetOTPModel requestGetOTPModel = (RequestGetOTPModel) obj;
                if (Intrinsics.areEqual(this.phoneNumber, requestGetOTPModel.phoneNumber) && this.type == requestGetOTPModel.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.phoneNumber;
        // hash = 31 × hash(phoneNumber) + type, with a null phone counting as 0. For example, a
        // null phone and type 2 give 2. Two requests with the same phone but different types hash
        // and compare differently.
        return ((str != null ? str.hashCode() : 0) * 31) + this.type;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RequestGetOTPModel(phoneNumber=");
        s.append(this.phoneNumber);
        s.append(", type=");
        s.append(this.type);
        s.append(")");
        return s.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.phoneNumber);
        parcel.writeInt(this.type);
    }

    public static final class RequestGetOTPCreator implements Creator<RequestGetOTPModel> {
        public final RequestGetOTPModel createFromParcel(Parcel parcel) {
            // Reads the string first and the int second, matching the order writeToParcel uses.
            return new RequestGetOTPModel(parcel.readString(), parcel.readInt());
        }

        public final RequestGetOTPModel[] newArray(int i) {
            return new RequestGetOTPModel[i];
        }
    }

    public final static Parcelable.Creator<app.model.request.RequestGetOTPModel> CREATOR = new RequestGetOTPCreator();
}
