/*
 * Wraps a single Gson-mapped age that defaults to 0 and travels through a Parcel as one int, which
 * AgeModelCreator reads back into the one-argument constructor.
 */
package app.model.member;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AgeModel implements Parcelable {

  @com.google.gson.annotations.SerializedName("age")
  private int age;

  public AgeModel() {
    this.age = 0;
  }

  public AgeModel(int age) {
    this.age = age;
  }

  public final int getAge() {
    return age;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    // No presence marker is needed because age is a primitive; this one write matches the single
    // readInt in createFromParcel.
    parcel.writeInt(this.age);
  }

  public static final Creator CREATOR = new AgeModelCreator();

  public static final class AgeModelCreator implements Creator {

    @Override public final AgeModel createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      AgeModel ageModel = new AgeModel(in.readInt());
      return ageModel;
    }

    @Override public final AgeModel[] newArray(int size) {
      return new AgeModel[size];
    }
  }
}
