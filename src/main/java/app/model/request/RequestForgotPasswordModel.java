/*
 * Request body carrying a phone number, a password and a token, serialized by Gson under
 * PhoneNumber, Password and Token, and parcelable for passing between Android components. All
 * three fields are strings that may be null, and the no-argument constructor leaves every one of
 * them null. Equality, hashing and the string form cover all three fields. The parcel format is
 * the three strings in declaration order.
 */
package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestForgotPasswordModel implements Parcelable {
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("Password")
    private String password;
    @SerializedName("Token")
    private String token;

    public RequestForgotPasswordModel() {
        this(null, null, null);
    }

    public RequestForgotPasswordModel(String str, String str2, String str3) {
        this.phoneNumber = str;
        this.password = str2;
        this.token = str3;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestForgotPasswordModel) {
                RequestForgotPasswordModel requestForgotPasswordModel = (RequestForgotPasswordModel) obj;
                if (Intrinsics.areEqual(this.phoneNumber, requestForgotPasswordModel.phoneNumber) && Intrinsics.areEqual(this.password, requestForgotPasswordModel.password) && Intrinsics.areEqual(this.token, requestForgotPasswordModel.token)) {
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
        // The hash is ((h(phone) × 31 + h(password)) × 31 + h(token)), where each null counts as
        // 0; with only the token set, the result equals the token string's own hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.password;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.token;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RequestForgotPasswordModel(phoneNumber=");
        s.append(this.phoneNumber);
        s.append(", password=");
        s.append(this.password);
        s.append(", token=");
        s.append(this.token);
        s.append(")");
        return s.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.password);
        parcel.writeString(this.token);
    }

    public static final class RequestForgotPasswordCreator implements Creator<RequestForgotPasswordModel> {
        public final RequestForgotPasswordModel createFromParcel(Parcel parcel) {
            // The three reads run in declaration order, phone number then password then token.
            // They must match the three writes above, or the values land in the wrong fields.
            return new RequestForgotPasswordModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final RequestForgotPasswordModel[] newArray(int i) {
            return new RequestForgotPasswordModel[i];
        }
    }

    public final static Parcelable.Creator<app.model.request.RequestForgotPasswordModel> CREATOR = new RequestForgotPasswordCreator();
}
