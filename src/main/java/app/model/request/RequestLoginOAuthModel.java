/*
 * OAuth login request body made of an id, a token, an integer type and device info, serialized by
 * Gson under OAuthId, OAuthToken, OAuthType and Device. Getters expose all four fields, and
 * setDevice is the only setter. Device info is therefore attached after construction and from then
 * on takes part in equals, hashCode and toString. It is not parcelable.
 */
package app.model.request;

import app.device.DeviceInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestLoginOAuthModel {
    @SerializedName("OAuthId")
    private String oAuthId;
    @SerializedName("OAuthToken")
    private String oAuthToken;
    @SerializedName("OAuthType")
    private Integer oAuthType;
    @SerializedName("Device")
    private DeviceInfo device;

    // The device always starts out unset; it is filled in later through setDevice.
    public RequestLoginOAuthModel(String str, String str2, Integer num, DeviceInfo deviceInfo, int i) {
        // The mask works bit by bit: 1 nulls the id, 2 the token and 4 the type. Bit 8 is not read
        // here.
        str = (i & 1) != 0 ? null : str;
        str2 = (i & 2) != 0 ? null : str2;
        num = (i & 4) != 0 ? null : num;
        this.oAuthId = str;
        this.oAuthToken = str2;
        this.oAuthType = num;
        this.device = null;
    }

    public RequestLoginOAuthModel(String str, String str2, Integer num) {
        // Mask 8 leaves bits 1, 2 and 4 clear, so the id, token and type are all kept.
        this(str, str2, num, null, 8);
    }

    public RequestLoginOAuthModel() {
        // Mask 15 sets every bit, giving an instance whose fields are all null.
        this(null, null, null, null, 15);
    }

    public final String getOAuthId() {
        return this.oAuthId;
    }

    public final String getOAuthToken() {
        return this.oAuthToken;
    }

    public final Integer getOAuthType() {
        return this.oAuthType;
    }

    public final DeviceInfo getDevice() {
        return this.device;
    }

    public final void setDevice(DeviceInfo deviceInfo) {
        this.device = deviceInfo;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestLoginOAuthModel) {
                RequestLoginOAuthModel requestLoginOAuthModel = (RequestLoginOAuthModel) obj;
                if (Intrinsics.areEqual(this.oAuthId, requestLoginOAuthModel.oAuthId) && Intrinsics.areEqual(this.oAuthToken, requestLoginOAuthModel.oAuthToken) && Intrinsics.areEqual(this.oAuthType, requestLoginOAuthModel.oAuthType) && Intrinsics.areEqual(this.device, requestLoginOAuthModel.device)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.oAuthId;
        int i = 0;
        // The same 31-multiplier chain runs over four fields, with each null counted as 0. Before
        // setDevice the device term adds 0, so attaching a device afterwards changes the hash of
        // an instance already stored in a hash-based collection.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.oAuthToken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.oAuthType;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            i = deviceInfo.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RequestLoginOAuthModel(OAuthId=");
        s.append(this.oAuthId);
        s.append(", OAuthToken=");
        s.append(this.oAuthToken);
        s.append(", OAuthType=");
        s.append(this.oAuthType);
        s.append(", Device=");
        s.append(this.device);
        s.append(")");
        return s.toString();
    }
}
