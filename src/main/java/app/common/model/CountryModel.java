/*
 * Carries one country record (id, name, dial code and a nullable default flag) from JSON through
 * Gson, and between Android components through Parcel. writeToParcel and the nested creator share
 * one field order. The nullable Boolean travels as a presence int, followed by its value when
 * present.
 */
package app.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CountryModel implements Parcelable {
    /**
     * Android finds this static CREATOR to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new CountryModelCreator();
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("dialCode")
    private String dialCode;
    @SerializedName("isDefault")
    private Boolean isDefault;

    /**
     * Leaves every field null, because the five-argument constructor it delegates to ignores its
     * arguments, so the mask 15 has no effect.
     */
    public CountryModel() {
        this((String) null, (String) null, (String) null, (Boolean) null, 15);
    }

    // Every field is left null; the arguments are not used.
    public CountryModel(String id, String name, String dialCode, Boolean isDefault, int defaultsMask) {
        this.id = null;
        this.name = null;
        this.dialCode = null;
        this.isDefault = null;
    }

    public CountryModel(String id, String name, String dialCode, Boolean isDefault) {
        this.id = id;
        this.name = name;
        this.dialCode = dialCode;
        this.isDefault = isDefault;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDialCode() {
        return this.dialCode;
    }

    public final void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public final Boolean getIsDefault() {
        return this.isDefault;
    }

    public final void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.dialCode);
        // A nullable Boolean takes one or two ints: null writes 0, TRUE writes 1 then 1, and FALSE
        // writes 1 then 0.
        Boolean isDefault = this.isDefault;
        if (isDefault != null) {
            parcel.writeInt(1);
            parcel.writeInt(isDefault ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

    }

    /**
     * Never returns null: a null name becomes an empty string.
     */
    public String toString() {
        String name = this.name;
        return name == null ? "" : name;
    }

    public static final class CountryModelCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new CountryModel[size];
        }

        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order. The
            // inner readInt runs only when the presence int is non-zero, so a null flag consumes
            // exactly one int.
            return new CountryModel(in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
        }

    }
}
