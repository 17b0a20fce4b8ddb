/*
 * Carries a device's identifier and registration identifier, plus the client GUI version, a device
 * type code and the manufacturer and model read from android.os.Build, under the JSON names given
 * by the Gson annotations. Only deviceId and registrationId take part in parceling, equality,
 * hashing and toString. The other four fields are filled by the constructor on every creation,
 * including when createFromParcel rebuilds an instance, so a rebuilt object holds the receiving
 * process's values rather than the sender's.
 */
package app.device;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.AppGlobals;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DeviceInfoCreator();

    @SerializedName("DeviceId")
    private String deviceId;

    @SerializedName("RegistrationId")
    private String registrationId;

    @SerializedName("GuiVersion")
    private String guiVersion;

    @SerializedName("DeviceType")
    private int deviceType;

    @SerializedName("Brand")
    private String brand;

    @SerializedName("Model")
    private String model;

    public static final class DeviceInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads deviceId and then registrationId, the order writeToParcel writes them; every
            // other field is set by the constructor.
            return new DeviceInfo(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new DeviceInfo[size];
        }
    }

    public DeviceInfo() {
        this(null, (String) null);
    }

    public DeviceInfo(String deviceId, String registrationId) {
        this.deviceId = deviceId;
        this.registrationId = registrationId;
        // Taken from AppGlobals when the object is built, so a later change to the global does not
        // reach existing instances.
        this.guiVersion = AppGlobals.guiVersion;
        // Every instance gets type code 2, whichever constructor is used.
        this.deviceType = 2;
        String str = Build.MANUFACTURER;
        // Throws if the Build value is null, so brand and model are never null after construction.
        Intrinsics.checkNotNullExpressionValue(str, "Build.MANUFACTURER");
        this.brand = str;
        String str2 = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str2, "Build.MODEL");
        this.model = str2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof DeviceInfo
                    && Intrinsics.areEqual(this.deviceId, ((DeviceInfo) other).deviceId)
                    && Intrinsics.areEqual(this.registrationId, ((DeviceInfo) other).registrationId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.deviceId;
        // Null strings count as 0; for example, a null deviceId and a registrationId hashing to 5
        // give 0 * 31 + 5 = 5.
        int hash = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.registrationId;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceModel(DeviceId=");
        sb.append(this.deviceId);
        sb.append(", RegistrationId=");
        sb.append(this.registrationId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order of these writes must match the reads in createFromParcel.
        parcel.writeString(this.deviceId);
        parcel.writeString(this.registrationId);
    }
}
