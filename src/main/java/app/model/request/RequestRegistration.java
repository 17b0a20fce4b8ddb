/*
 * Carries a registration payload of phone number, password, OTP code and device details, with a
 * Gson key naming each JSON field. The no-argument constructor yields an all-null request, and
 * setOtpCode and setDevice fill the two later fields in place. writeToParcel and
 * RegistrationCreator.createFromParcel share one fixed field order, so a change to either side
 * must be mirrored in the other.
 */
package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.DeviceInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRegistration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RegistrationCreator();
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("Password")
    private String password;
    @SerializedName("OTPCode")
    private String otpCode;
    @SerializedName("Device")
    private DeviceInfo device;

    public RequestRegistration() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the delegated constructor leaves all four fields
        // null whatever values are passed.
        this((String)null, (String)null, (String)null, (DeviceInfo)null, 15);
    }

    public RequestRegistration(String phoneNumber, String password) {
        // OTP code and device start null here and can be filled later through their setters.
        this(phoneNumber, password, null, null);
    }

    public RequestRegistration(String phoneNumber, String password, String otpCode, DeviceInfo device) {
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.otpCode = otpCode;
        this.device = device;
    }

    // Default-arguments constructor: mask bits 1 and 2 reset phone number and password; OTP code and device always start empty
    public RequestRegistration(String phoneNumber, String password, String otpCode, DeviceInfo device, int defaultsMask) {
        // For example, mask 2 keeps the phone number but nulls the password, since 2 & 1 is 0
        // while 2 & 2 is 2.
        String resolvedPhoneNumber = (defaultsMask & 1) != 0 ? null : phoneNumber;
        String resolvedPassword = (defaultsMask & 2) != 0 ? null : password;
        int otpCodeDefault = defaultsMask & 4;
        int deviceDefault = defaultsMask & 8;
        this.phoneNumber = resolvedPhoneNumber;
        this.password = resolvedPassword;
        this.otpCode = null;
        this.device = null;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final DeviceInfo getDevice() {
        return this.device;
    }

    public final void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestRegistration) {
                RequestRegistration that = (RequestRegistration)other;
                // All four fields are compared null-aware, so two requests whose unset fields are
                // both null still count as equal.
                if (Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && Intrinsics.areEqual(this.password, that.password) && Intrinsics.areEqual(this.otpCode, that.otpCode) && Intrinsics.areEqual(this.device, that.device)) {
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
        int deviceHash = 0;
        int phoneNumberHash;
        if (value != null) {
            phoneNumberHash = value.hashCode();
        } else {
            phoneNumberHash = 0;
        }

        value = this.password;
        int passwordHash;
        if (value != null) {
            passwordHash = value.hashCode();
        } else {
            passwordHash = 0;
        }

        value = this.otpCode;
        int otpCodeHash;
        if (value != null) {
            otpCodeHash = value.hashCode();
        } else {
            otpCodeHash = 0;
        }

        DeviceInfo deviceValue = this.device;
        if (deviceValue != null) {
            deviceHash = deviceValue.hashCode();
        }

        // A null field adds 0; with only a phone number hash p the result is ((p * 31) * 31) * 31
        // = p * 29791, and int overflow simply wraps.
        return ((phoneNumberHash * 31 + passwordHash) * 31 + otpCodeHash) * 31 + deviceHash;
    }

    public String toString() {
        // Lists all four fields on one line, printing the text null for any unset field.
        StringBuilder builder = new StringBuilder("RequestRegistrationModel(PhoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", Password=");
        builder.append(this.password);
        builder.append(", OTPCode=");
        builder.append(this.otpCode);
        builder.append(", Device=");
        builder.append(this.device);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.password);
        parcel.writeString(this.otpCode);
        // A presence flag precedes the optional device
        DeviceInfo deviceValue = this.device;
        // A flag of 1 tells the reader that the device's own parcel data follows; 0 means nothing
        // follows and the reader yields null.
        if (deviceValue != null) {
            parcel.writeInt(1);
            deviceValue.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class RegistrationCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three strings are read in the order
            // written and the flag is read just before any device data.
            return new RequestRegistration(in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? (DeviceInfo)DeviceInfo.CREATOR.createFromParcel(in) : null);
        }

        public final Object[] newArray(int size) {
            return new RequestRegistration[size];
        }
    }
}
