package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a phone number with an OTP code string for a request body, under the Gson keys PhoneNumber
 * and OTPCode. Both fields are final; equals, hashCode and toString use the pair, and the Parcel
 * form is the two strings, phone number first.
 */
public final class RequestValidateOtp implements Parcelable {
    public static final Parcelable.Creator CREATOR = new OtpCreator();
    @SerializedName("PhoneNumber")
    private final String phoneNumber;
    @SerializedName("OTPCode")
    private final String otpCode;

    public RequestValidateOtp(String phoneNumber, String otpCode) {
        this.phoneNumber = phoneNumber;
        this.otpCode = otpCode;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestValidateOtp) {
                RequestValidateOtp that = (RequestValidateOtp)other;
                // Null-aware comparison lets two requests with no OTP code be equal when their
                // phone numbers match.
                if (Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && Intrinsics.areEqual(this.otpCode, that.otpCode)) {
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
        int otpCodeHash = 0;
        int phoneNumberHash;
        if (value != null) {
            phoneNumberHash = value.hashCode();
        } else {
            phoneNumberHash = 0;
        }

        value = this.otpCode;
        if (value != null) {
            otpCodeHash = value.hashCode();
        }

        // For example, a phone number hash of 10 and a null code give 10 * 31 + 0 = 310.
        return phoneNumberHash * 31 + otpCodeHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestValidateOTP(phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", otpCode=");
        // Prints both values in full, with null shown as the text null.
        return builder.append(this.otpCode).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.otpCode);
    }

    public static final class OtpCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // The phone number is read first and the code second, the order writeToParcel uses.
            return new RequestValidateOtp(in.readString(), in.readString());
        }

        public final Object[] newArray(int size) {
            return new RequestValidateOtp[size];
        }
    }
}
