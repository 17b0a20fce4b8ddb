/*
 * Request body holding an old and a new password, serialized by Gson under OldPassword and
 * NewPassword and parcelable so it can be passed between Android components. equals and hashCode
 * compare both strings null-safely. The creator rebuilds an instance by reading the two strings
 * back in the same order writeToParcel writes them.
 */
package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RequestChangePasswordModel implements Parcelable {
    @SerializedName("OldPassword")
    private String oldPassword;
    @SerializedName("NewPassword")
    private String newPassword;

    public RequestChangePasswordModel(String str, String str2) {
        this.oldPassword = str;
        this.newPassword = str2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestChangePasswordModel) {
                RequestChangePasswordModel requestChangePasswordModel = (RequestChangePasswordModel) obj;
                if (Intrinsics.areEqual(this.oldPassword, requestChangePasswordModel.oldPassword) && Intrinsics.areEqual(this.newPassword, requestChangePasswordModel.newPassword)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.oldPassword;
        int i = 0;
        // hash = 31 × hash(oldPassword) + hash(newPassword), with a null string counted as 0; two
        // instances with both fields null therefore both hash to 0, which agrees with equals
        // treating null as equal to null.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.newPassword;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("RequestChangePasswordModel(oldPassword=");
        s.append(this.oldPassword);
        s.append(", newPassword=");
        s.append(this.newPassword);
        s.append(")");
        return s.toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.oldPassword);
        parcel.writeString(this.newPassword);
    }

    public static final class RequestChangePasswordCreator implements Creator<RequestChangePasswordModel> {
        public final RequestChangePasswordModel createFromParcel(Parcel parcel) {
            // Reads the old password first and the new one second, mirroring writeToParcel;
            // swapping these reads would silently swap the two values.
            return new RequestChangePasswordModel(parcel.readString(), parcel.readString());
        }

        public final RequestChangePasswordModel[] newArray(int i) {
            return new RequestChangePasswordModel[i];
        }
    }

    public final static Parcelable.Creator<app.model.request.RequestChangePasswordModel> CREATOR = new RequestChangePasswordCreator();
}
