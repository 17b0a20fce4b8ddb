/*
 * Holds a postal address as six strings that the constructors keep non-null, compared by value and
 * copied across a Parcel. The six-argument constructor rejects any null. The no-argument
 * constructor reaches it through the flag constructor with every bit set, so all fields start
 * empty. Four fields have setters that also reject null, while city and state cannot change after
 * construction. writeToParcel writes the six strings in declaration order, and AddressModelCreator
 * reads them back in that order into the checking constructor.
 */
package app.model.member;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AddressModel implements Parcelable {

  @com.google.gson.annotations.SerializedName("country")
  private String country;

  @com.google.gson.annotations.SerializedName("postalCode")
  private String postalCode;

  @com.google.gson.annotations.SerializedName("street1")
  private String street1;

  @com.google.gson.annotations.SerializedName("street2")
  private String street2;

  @com.google.gson.annotations.SerializedName("city")
  private String city;

  @com.google.gson.annotations.SerializedName("state")
  private String state;

  public AddressModel(String country, String postalCode, String street1, String street2, String city, String state) {
    // The checks run in parameter order, so when several arguments are null the exception names
    // the first one, country before postalCode.
    Intrinsics.checkParameterIsNotNull(country, "country");
    Intrinsics.checkParameterIsNotNull(postalCode, "postalCode");
    Intrinsics.checkParameterIsNotNull(street1, "street1");
    Intrinsics.checkParameterIsNotNull(street2, "street2");
    Intrinsics.checkParameterIsNotNull(city, "city");
    Intrinsics.checkParameterIsNotNull(state, "state");
    this.country = country;
    this.postalCode = postalCode;
    this.street1 = street1;
    this.street2 = street2;
    this.city = city;
    this.state = state;
  }

  public AddressModel() {
    // 63 is binary 111111, one bit for each of the six fields, so every field becomes an empty
    // string and passes the null checks.
    this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63);
  }

  public final String getCity() {
    return this.city;
  }

  public final String getCountry() {
    return this.country;
  }

  public final String getPostalCode() {
    return this.postalCode;
  }

  public final String getState() {
    return this.state;
  }

  @Override public int describeContents() {
    return 0;
  }

  public final String getStreet1() {
    return this.street1;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof AddressModel) {
      AddressModel addressModel = (AddressModel) obj;
      // The nested checks stop at the first field that differs, in the order country, postal code,
      // street1, street2, city, state.
      if (Intrinsics.areEqual(this.country, addressModel.country)) {
        if (Intrinsics.areEqual(this.postalCode, addressModel.postalCode)) {
          if (Intrinsics.areEqual(this.street1, addressModel.street1)) {
            if (Intrinsics.areEqual(this.street2, addressModel.street2)) {
              if (Intrinsics.areEqual(this.city, addressModel.city)) {
                if (Intrinsics.areEqual(this.state, addressModel.state)) return true;
              }
            }
          }
        }
      }
    }
    return false;
  }

  public final String getStreet2() {
    return this.street2;
  }

  public final void setCountry(String str) {
    // Rejects null so the non-null rule set by the constructor still holds after a change; the
    // other three setters work the same way.
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.country = str;
  }

  public final void setPostalCode(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.postalCode = str;
  }

  @Override public int hashCode() {
    String str = this.country;
    int i = 0;
    int result = str != null ? str.hashCode() : 0;
    str = this.postalCode;
    // Builds ((((country * 31 + postalCode) * 31 + street1) * 31 + street2) * 31 + city) * 31 +
    // state from the string hashes, with null counted as 0. An all-empty address hashes to 0.
    result = (result * 31 + (str != null ? str.hashCode() : 0)) * 31;
    str = this.street1;
    int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
    str = this.street2;
    result = (result2 + (str != null ? str.hashCode() : 0)) * 31;
    str = this.city;
    result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
    str = this.state;
    if (str != null) {
      i = str.hashCode();
    }
    return result2 + i;
  }

  public final void setStreet1(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.street1 = str;
  }

  public final void setStreet2(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.street2 = str;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AddressModel(country=");
    sb.append(country);
    sb.append(", postalCode=");
    sb.append(postalCode);
    sb.append(", street1=");
    sb.append(street1);
    sb.append(", street2=");
    sb.append(street2);
    sb.append(", city=");
    sb.append(city);
    sb.append(", state=");
    sb.append(state);
    sb.append(")");
    return sb.toString();
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    // This order must match the six reads in createFromParcel; swapping two lines would swap those
    // fields in every copy.
    parcel.writeString(this.country);
    parcel.writeString(this.postalCode);
    parcel.writeString(this.street1);
    parcel.writeString(this.street2);
    parcel.writeString(this.city);
    parcel.writeString(this.state);
  }

  public static final Creator CREATOR = new AddressModelCreator();

  public static final class AddressModelCreator implements Creator {

    @Override public final AddressModel createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      // If a null string is read back from the parcel, the checking constructor throws.
      AddressModel addressModel = new AddressModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
      return addressModel;
    }

    @Override public final AddressModel[] newArray(int size) {
      return new AddressModel[size];
    }
  }

  /**
   * Any cleared bit passes null into the checking constructor, which throws. Example: flags 62
   * leaves bit 1 clear, so country is null and construction fails.
   */
  public AddressModel(String country, String postalCode, String street1, String street2, String city, String state, int flags) {
    // Each set flag bit yields an empty string, an unset bit passes null; the passed values are not used.
    this((flags & 1) != 0 ? "" : null, (flags & 2) != 0 ? "" : null, (flags & 4) != 0 ? "" : null,
        (flags & 8) != 0 ? "" : null, (flags & 16) != 0 ? "" : null, (flags & 32) != 0 ? "" : null);
  }
}
