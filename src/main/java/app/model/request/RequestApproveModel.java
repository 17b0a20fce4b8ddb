/*
 * Immutable request body holding a notification id, a vehicle id and an approve flag. Gson maps
 * the fields to JSON keys through the SerializedName annotations, and Parcelable support lets the
 * value pass between Android components. Equality and hashing cover all three fields, so two
 * requests with the same values compare equal. writeToParcel and the nested creator must keep the
 * same field order, because a parcel is read back strictly in the order it was written.
 */
package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestApproveModel implements Parcelable {
    @SerializedName("NotificationId")
    private final String notificationId;
    /**
     * Serialized under the JSON key "Id", not under the field's own name.
     */
    @SerializedName("Id")
    private final String userVehicleId;
    @SerializedName("Approve")
    private final boolean approve;

    public RequestApproveModel(String str, String str2, boolean z) {
        this.notificationId = str;
        this.userVehicleId = str2;
        this.approve = z;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestApproveModel) {
                RequestApproveModel requestApproveModel = (RequestApproveModel) obj;
                if (Intrinsics.areEqual(this.notificationId, requestApproveModel.notificationId) && Intrinsics.areEqual(this.userVehicleId, requestApproveModel.userVehicleId) && this.approve == requestApproveModel.approve) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.notificationId;
        int i = 0;
        // A null string hashes as 0, and the running total is multiplied by 31 before each next
        // field is added; the flag adds 1 or 0, so with both ids null and approve true the result
        // is 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.userVehicleId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.approve;
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RequestApproveRequestModel(notificationId=");
        s.append(this.notificationId);
        s.append(", userVehicleId=");
        s.append(this.userVehicleId);
        s.append(", approve=");
        s.append(this.approve);
        s.append(")");
        return s.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.notificationId);
        parcel.writeString(this.userVehicleId);
        // The flag is written as an int, 1 for true and 0 for false; the creator reads any
        // non-zero int back as true.
        parcel.writeInt(this.approve ? 1 : 0);
    }

    public static final class RequestApproveCreator implements Creator<RequestApproveModel> {
        public final RequestApproveModel createFromParcel(Parcel parcel) {
            return new RequestApproveModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public final RequestApproveModel[] newArray(int i) {
            return new RequestApproveModel[i];
        }
    }

    public final static Parcelable.Creator<app.model.request.RequestApproveModel> CREATOR = new RequestApproveCreator();
}
