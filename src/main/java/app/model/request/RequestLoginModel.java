/*
 * Login request body with a phone number, a password and device info, serialized by Gson under
 * PhoneNumber, Password and Device; it is not parcelable. Callers build it with the two-argument
 * or no-argument constructor and then attach device info through setDevice. From that point
 * equality and hashing include the device as well.
 */
package app.model.request;

import app.device.DeviceInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestLoginModel {
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("Password")
    private String password;
    @SerializedName("Device")
    private DeviceInfo device;

    // The device always starts out unset; it is filled in later through setDevice.
    public RequestLoginModel(String str, String str2, DeviceInfo deviceInfo, int i) {
        // Each set bit in the mask drops the matching argument: bit 1 nulls the phone number and
        // bit 2 nulls the password.
        str = (i & 1) != 0 ? null : str;
        str2 = (i & 2) != 0 ? null : str2;
        this.phoneNumber = str;
        this.password = str2;
        this.device = null;
    }

    public RequestLoginModel(String str, String str2) {
        // Mask 4 leaves bits 1 and 2 clear, so both given strings are kept.
        this(str, str2, null, 4);
    }

    public RequestLoginModel() {
        // Mask 7 sets bits 1 and 2, so the phone number and password start null as well.
        this(null, null, null, 7);
    }

    public final DeviceInfo getDevice() {
        return this.device;
    }

    public final void setDevice(DeviceInfo deviceInfo) {
        this.device = deviceInfo;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestLoginModel) {
                RequestLoginModel requestLoginModel = (RequestLoginModel) obj;
                if (Intrinsics.areEqual(this.phoneNumber, requestLoginModel.phoneNumber) && Intrinsics.areEqual(this.password, requestLoginModel.password) && Intrinsics.areEqual(this.device, requestLoginModel.device)) {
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
        String str2 = this.password;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            i = deviceInfo.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RequestLoginModel(PhoneNumber=");
        s.append(this.phoneNumber);
        s.append(", Password=");
        s.append(this.password);
        s.append(", Device=");
        s.append(this.device);
        s.append(")");
        return s.toString();
    }
}
