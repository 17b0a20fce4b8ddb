/*
 * Carries three link strings (pre-approval, success, cancel) from JSON and across Parcel
 * boundaries. The parcel holds the strings in constructor order, and LinksCreator reads them back
 * in that same order.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LinksModel implements Parcelable {
    @com.google.gson.annotations.SerializedName("cancelLink")
    private String cancelLink;
    @com.google.gson.annotations.SerializedName("preApprovalLink")
    private String preApprovalLink;
    @com.google.gson.annotations.SerializedName("successLink")
    private String successLink;


    public LinksModel() {
        // Defaults to empty strings rather than null, so the getters on a default instance return
        // "".
        this("", "", "");
    }

    public LinksModel(String str, String str2, String str3) {
        this.preApprovalLink = str;
        this.successLink = str2;
        this.cancelLink = str3;
    }

    public final String getCancelLink() {
        return this.cancelLink;
    }

    public final String getPreApprovalLink() {
        return this.preApprovalLink;
    }

    public final String getSuccessLink() {
        return this.successLink;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // This order must match the read order in LinksCreator, because the parcel stores the
        // strings without any keys.
        parcel.writeString(this.preApprovalLink);
        parcel.writeString(this.successLink);
        parcel.writeString(this.cancelLink);
    }

    public static final class LinksCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Each readString returns null where a null was written, so a parcelled instance may
            // carry null links even though the default constructor uses "".
            return new LinksModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new LinksModel[i];
        }
    }

    public static final Creator CREATOR = new LinksCreator();
}
