/*
 * Holds a location id, name and optional numeric type bound to the JSON keys in the annotations,
 * and moves them through a Parcel. The two strings are written directly. The boxed type is written
 * behind a presence flag so that null can be restored, and LocationCreator reads the same flag to
 * decide whether a value follows.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LocationModel implements Parcelable {
    @com.google.gson.annotations.SerializedName("locationId")
    private String locationId;
    @com.google.gson.annotations.SerializedName("locationName")
    private String locationName;
    @com.google.gson.annotations.SerializedName("locationType")
    private Integer locationType;


    public LocationModel() {
        // locationType defaults to 0 while both strings stay null.
        this(null, null, 0);
    }

    public LocationModel(String locationId, String locationName, Integer locationType) {
        this.locationId = locationId;
        this.locationName = locationName;
        this.locationType = locationType;
    }

    public final String getLocationName() {
        return this.locationName;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.locationId);
        parcel.writeString(this.locationName);
        Integer num = this.locationType;
        // writeInt cannot take null, so the value goes after a flag of 1, or a flag of 0 is
        // written alone. Example: type 2 is written as 1, 2.
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num);
        } else {
            parcel.writeInt(0);
        }
    }



    public static final class LocationCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            Integer num = null;
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // The flag is read first; when it is 0 no value follows and locationType stays null.
            // Written 1, 2 reads back as 2.
            if (parcel.readInt() != 0) {
                num = parcel.readInt();
            }
            return new LocationModel(readString, readString2, num);
        }

        public final Object[] newArray(int i) {
            return new LocationModel[i];
        }
    }

    public static final Creator<LocationModel> CREATOR = new LocationCreator();
}
