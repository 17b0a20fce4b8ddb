/*
 * Holds one map unit (id, unit number, level id and name, and a map coordinate string) that Gson
 * fills from JSON. Only the unit number has a getter. Tenant writes and reads each of its units
 * inline through writeToParcel and CREATOR, so any change to this five-string layout also changes
 * Tenant's parcel layout.
 */
package app.model.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Unit implements Parcelable {

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("unitNo")
    private String unitNo;

    @SerializedName("levelId")
    private String levelId;

    @SerializedName("levelName")
    private String levelName;

    @SerializedName("mapCoordinate")
    private String mapCoordinate;

    /**
     * All five fields start as null when the JSON omits them.
     */
    public Unit() {
        this.unitId = null;
        this.unitNo = null;
        this.levelId = null;
        this.levelName = null;
        this.mapCoordinate = null;
    }

    public Unit(String unitId, String unitNo, String levelId, String levelName, String mapCoordinate) {
        this.unitId = unitId;
        this.unitNo = unitNo;
        this.levelId = levelId;
        this.levelName = levelName;
        this.mapCoordinate = mapCoordinate;
    }

    public final String getUnitNo() {
        return this.unitNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.unitId);
        parcel.writeString(this.unitNo);
        parcel.writeString(this.levelId);
        parcel.writeString(this.levelName);
        parcel.writeString(this.mapCoordinate);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // There are five positional reads, in write order. Tenant's loop relies on each call
            // consuming exactly five strings.
            return new Unit(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Unit[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();

}
