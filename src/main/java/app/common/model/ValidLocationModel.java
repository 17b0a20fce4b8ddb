/*
 * Holds a location name and a nullable numeric type, compared by value and copied across a Parcel.
 * writeToParcel writes the name string, then a 1/0 presence int, then the type when present.
 * ValidLocationModelCreator reads them back in the same order into the two-argument constructor.
 * The no-argument constructor goes through the flag constructor with flags 3.
 */
package app.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ValidLocationModel implements Parcelable {

  @com.google.gson.annotations.SerializedName("locationName")
  private String locationName;

  @com.google.gson.annotations.SerializedName("locationType")
  private Integer locationType;

  public ValidLocationModel(String locationName, Integer locationType) {
    this.locationName = locationName;
    this.locationType = locationType;
  }

  public ValidLocationModel() {
    // Flags 3 has the bit with value 2 set, so this gives a null name and type 0.
    this((String) null, (Integer) null, 3);
  }

  public final String getLocationName() {
    return locationName;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof ValidLocationModel) {
      ValidLocationModel validLocationModel = (ValidLocationModel) obj;
      // Both fields are compared null-safely, so two instances built with no arguments are equal.
      if (Intrinsics.areEqual(locationName, validLocationModel.locationName) && Intrinsics.areEqual(locationType, validLocationModel.locationType)) {
        return true;
      }
    }
    return false;
  }

  @Override public int hashCode() {
    int result;
    String name = locationName;
    int typeHash = 0;
    if (name != null) {
      result = name.hashCode();
    } else {
      result = 0;
    }
    Integer t = locationType;
    if (t != null) {
      typeHash = t.hashCode();
    }
    // A null field counts as 0; example: name null and type 0 give 0 * 31 + 0 = 0.
    return result * 31 + typeHash;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ValidLocationModel(locationName=");
    sb.append(locationName);
    sb.append(", locationType=");
    sb.append(locationType);
    sb.append(")");
    return sb.toString();
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeString(this.locationName);
    Integer locationType = this.locationType;
    if (locationType != null) {
      parcel.writeInt(1);
      parcel.writeInt(locationType);
    } else {
      parcel.writeInt(0);
    }
  }

  public static final Creator<ValidLocationModel> CREATOR = new ValidLocationModelCreator();

  public static final class ValidLocationModelCreator implements Creator {

    @Override public final ValidLocationModel createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      // The name is read first; the presence int then decides whether one more int is read.
      // Left-to-right argument evaluation keeps this in step with writeToParcel.
      ValidLocationModel validLocationModel = new ValidLocationModel(in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
      return validLocationModel;
    }

    @Override public final ValidLocationModel[] newArray(int size) {
      return new ValidLocationModel[size];
    }
  }

  public ValidLocationModel(String locationName, Integer locationType, int flags) {
    // Only the flags are applied; the passed values are not used.
    this.locationName = null;
    // Example: 3 & 2 is 2, which gives 0, while flags 1 gives null; locationName is null for any
    // flags.
    this.locationType = (flags & 2) != 0 ? Integer.valueOf(0) : null;
  }
}
