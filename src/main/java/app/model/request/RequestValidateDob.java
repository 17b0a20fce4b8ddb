package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles a phone number, a token and a date-of-birth string for a request body, under the Gson
 * keys PhoneNumber, Token and DOB. All three fields are final and set in the one constructor, with
 * no format check on the date string. The Parcel form is the three strings in constructor order,
 * which DobCreator reads back in that same order.
 */
public final class RequestValidateDob implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DobCreator();
    @SerializedName("PhoneNumber")
    private final String phoneNumber;
    @SerializedName("Token")
    private final String token;
    @SerializedName("DOB")
    private final String dob;

    public RequestValidateDob(String phoneNumber, String token, String dob) {
        this.phoneNumber = phoneNumber;
        this.token = token;
        this.dob = dob;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestValidateDob) {
                RequestValidateDob that = (RequestValidateDob)other;
                // The && chain stops at the first differing field, checking phone number, then
                // token, then date.
                if (Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.dob, that.dob)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.phoneNumber;
        int dobHash = 0;
        int phoneNumberHash;
        if (value != null) {
            phoneNumberHash = value.hashCode();
        } else {
            phoneNumberHash = 0;
        }

        value = this.token;
        int tokenHash;
        if (value != null) {
            tokenHash = value.hashCode();
        } else {
            tokenHash = 0;
        }

        value = this.dob;
        if (value != null) {
            dobHash = value.hashCode();
        }

        // For example, with phone hash p, token hash t and date hash d the result is p * 961 + t *
        // 31 + d, with any null field adding 0.
        return (phoneNumberHash * 31 + tokenHash) * 31 + dobHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestValidateDob(phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", dob=");
        return builder.append(this.dob).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.token);
        parcel.writeString(this.dob);
    }

    public static final class DobCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the strings land in phoneNumber, token and
            // dob in the order they were written.
            return new RequestValidateDob(in.readString(), in.readString(), in.readString());
        }

        public final Object[] newArray(int size) {
            return new RequestValidateDob[size];
        }
    }
}
