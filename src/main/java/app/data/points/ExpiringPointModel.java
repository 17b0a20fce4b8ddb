/*
 * Holds one expiring-points record whose fields Gson binds to the JSON keys in the annotations,
 * and carries it between Android components as a Parcelable. writeToParcel writes amount,
 * asOfDate, userId, expiryDate and expiringPoints in that order. ExpiringPointCreator reads them
 * back in the same order through the five-argument constructor, so the write and read sequences
 * must change together.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiringPointModel implements Parcelable {
    @com.google.gson.annotations.SerializedName("amount")
    private long amount;
    @com.google.gson.annotations.SerializedName("asOfDate")
    private String asOfDate;
    @com.google.gson.annotations.SerializedName("expiringPoints")
    private long expiringPoints;
    @com.google.gson.annotations.SerializedName("expiryDate")
    private String expiryDate;
    @com.google.gson.annotations.SerializedName("userId")
    private String userId;


    public ExpiringPointModel() {
        // Starts with both counts at 0 and all three strings null.
        this(0L, null, null, null, 0L);
    }

    /**
     * Argument order differs from field declaration order: userId comes before expiryDate,
     * matching the parcel layout.
     */
    public ExpiringPointModel(long j, String str, String str2, String str3, long j2) {
        this.amount = j;
        this.asOfDate = str;
        this.userId = str2;
        this.expiryDate = str3;
        this.expiringPoints = j2;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final void setAmount(long j) {
        this.amount = j;
    }

    
    public int describeContents() {
        return 0;
    }

    
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeLong(this.amount);
        parcel.writeString(this.asOfDate);
        parcel.writeString(this.userId);
        parcel.writeString(this.expiryDate);
        parcel.writeLong(this.expiringPoints);
    }

    
    public static final class ExpiringPointCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Java evaluates arguments left to right, so these reads consume the parcel in exactly
            // the order writeToParcel wrote it.
            return new ExpiringPointModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
        }

        public final Object[] newArray(int i) {
            return new ExpiringPointModel[i];
        }
    }

    public static final Creator CREATOR = new ExpiringPointCreator();
}
