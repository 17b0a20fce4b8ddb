/*
 * Holds the outcome of validating a postal code: whether it is valid, plus block number, road
 * name, building name and full address, as Gson maps them from JSON. Values are set only through
 * the constructors, and equals, hashCode and toString cover all six fields. writeToParcel writes
 * the fields in a fixed order, strings directly and the flag as an int. Creator reads them back in
 * that same order.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ResultPostalCodeValidateModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @com.google.gson.annotations.SerializedName("address")
    private String address;
    @com.google.gson.annotations.SerializedName("blockNo")
    private String blockNo;
    @com.google.gson.annotations.SerializedName("buildingName")
    private String buildingName;
    @com.google.gson.annotations.SerializedName("isValid")
    private boolean isValid;
    @com.google.gson.annotations.SerializedName("postalCode")
    private String postalCode;
    @com.google.gson.annotations.SerializedName("roadName")
    private String roadName;

    /**
     * With no arguments the result is invalid and every text field is null.
     */
    public ResultPostalCodeValidateModel() {
        this.postalCode = null;
        this.isValid = false;
        this.blockNo = null;
        this.roadName = null;
        this.buildingName = null;
        this.address = null;
    }

    public ResultPostalCodeValidateModel(String str, boolean z, String str2, String str3, String str4, String str5) {
        this.postalCode = str;
        this.isValid = z;
        this.blockNo = str2;
        this.roadName = str3;
        this.buildingName = str4;
        this.address = str5;
    }

    public final String getBlockNo() {
        return this.blockNo;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getRoadName() {
        return this.roadName;
    }

    public final boolean isValid() {
        return this.isValid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // isValid is compared with ==, and the five strings are compared null-safely through
        // Intrinsics.areEqual.
        return this == obj || ((obj instanceof ResultPostalCodeValidateModel) && Intrinsics.areEqual(this.postalCode, ((ResultPostalCodeValidateModel) obj).postalCode) && this.isValid == ((ResultPostalCodeValidateModel) obj).isValid && Intrinsics.areEqual(this.blockNo, ((ResultPostalCodeValidateModel) obj).blockNo) && Intrinsics.areEqual(this.roadName, ((ResultPostalCodeValidateModel) obj).roadName) && Intrinsics.areEqual(this.buildingName, ((ResultPostalCodeValidateModel) obj).buildingName) && Intrinsics.areEqual(this.address, ((ResultPostalCodeValidateModel) obj).address));
    }

    @Override
    public int hashCode() {
        String str = this.postalCode;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.isValid;
        // The flag adds 1 or 0 before the next multiply. With every string null and isValid true,
        // the fold gives 31, 961, 29791 and 923521, and returns 923521.
        int i2 = z ? 1 : 0;
        int hashCode2 = (hashCode + i2) * 31;
        String str2 = this.blockNo;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.roadName;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.buildingName;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.address;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("ResultPostalCodeValidateModel(postalCode=");
        s.append(this.postalCode);
        s.append(", isValid=");
        s.append(this.isValid);
        s.append(", blockNo=");
        s.append(this.blockNo);
        s.append(", roadName=");
        s.append(this.roadName);
        s.append(", buildingName=");
        s.append(this.buildingName);
        s.append(", address=");
        // Null fields print as the text null, the same as the other appended values.
        return s.append(this.address).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.postalCode);
        // The flag is stored as 1 or 0 between the postal code and the block number. The reader
        // turns any nonzero int back into true.
        parcel.writeInt(this.isValid ? 1 : 0);
        parcel.writeString(this.blockNo);
        parcel.writeString(this.roadName);
        parcel.writeString(this.buildingName);
        parcel.writeString(this.address);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Relies on Java evaluating arguments left to right, so each read call lines up with
            // the constructor parameter it feeds. Moving a parameter in the constructor would
            // misread the parcel.
            return new ResultPostalCodeValidateModel(parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ResultPostalCodeValidateModel[i];
        }
    }
}
