package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries a vehicle update of user vehicle id, name, plate number and IU number, each a string
 * sent under its own Gson key. The two-argument constructor fills only id and name, leaving the
 * plate and IU numbers null. writeToParcel and VehicleCreator pass the four strings in one fixed
 * order, and equals, hashCode and toString cover the same four fields.
 */
public final class RequestUpdateVehicle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VehicleCreator();
    @SerializedName("UserVehicleId")
    private String userVehicleId;
    @SerializedName("Name")
    private String name;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("IuNumber")
    private String iuNumber;

    public RequestUpdateVehicle(String userVehicleId, String name) {
        // Leaves plate and IU numbers null, and the parcel round trip keeps them null.
        this(userVehicleId, name, null, null);
    }

    public RequestUpdateVehicle(String userVehicleId, String name, String plateNumber, String iuNumber) {
        this.userVehicleId = userVehicleId;
        this.name = name;
        this.plateNumber = plateNumber;
        this.iuNumber = iuNumber;
    }

    // Default-arguments constructor: mask bit 2 resets the name; plate and IU numbers always start empty
    public RequestUpdateVehicle(String userVehicleId, String name, String plateNumber, String iuNumber, int defaultsMask) {
        // For example, mask 2 or 6 nulls the name since bit 2 is set, while mask 4 keeps it; the
        // vehicle id is kept whatever the mask.
        String resolvedName = (defaultsMask & 2) != 0 ? null : name;
        int plateNumberDefault = defaultsMask & 4;
        int iuNumberDefault = defaultsMask & 8;
        this.userVehicleId = userVehicleId;
        this.name = resolvedName;
        this.plateNumber = null;
        this.iuNumber = null;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestUpdateVehicle) {
                RequestUpdateVehicle that = (RequestUpdateVehicle)other;
                // The strings are compared null-aware, so a request with a null plate number
                // equals another only if that one's plate number is also null.
                if (Intrinsics.areEqual(this.userVehicleId, that.userVehicleId) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.plateNumber, that.plateNumber) && Intrinsics.areEqual(this.iuNumber, that.iuNumber)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.userVehicleId;
        int iuNumberHash = 0;
        int userVehicleIdHash;
        if (value != null) {
            userVehicleIdHash = value.hashCode();
        } else {
            userVehicleIdHash = 0;
        }

        value = this.name;
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        value = this.plateNumber;
        int plateNumberHash;
        if (value != null) {
            plateNumberHash = value.hashCode();
        } else {
            plateNumberHash = 0;
        }

        value = this.iuNumber;
        if (value != null) {
            iuNumberHash = value.hashCode();
        }

        // For example, with only id and name set to hashes a and b, the result is (a * 31 + b) *
        // 961, since the two null fields add 0.
        return ((userVehicleIdHash * 31 + nameHash) * 31 + plateNumberHash) * 31 + iuNumberHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestUpdateVehicleModel(userVehicleId=");
        builder.append(this.userVehicleId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", plateNumber=");
        builder.append(this.plateNumber);
        builder.append(", iuNumber=");
        // Null fields appear as the text null in the output.
        return builder.append(this.iuNumber).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.userVehicleId);
        parcel.writeString(this.name);
        parcel.writeString(this.plateNumber);
        parcel.writeString(this.iuNumber);
    }

    public static final class VehicleCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // The four reads match the write order of id, name, plate number, IU number, because
            // Java evaluates the arguments left to right.
            return new RequestUpdateVehicle(in.readString(), in.readString(), in.readString(), in.readString());
        }

        public final Object[] newArray(int size) {
            return new RequestUpdateVehicle[size];
        }
    }
}
