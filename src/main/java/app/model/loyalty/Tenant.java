/*
 * Holds a shop record: ids and names for the tenant and its property, contact and display strings,
 * two nullable Boolean flags, and a list of Unit. Gson fills these from JSON. The no-arg
 * constructor leaves every field null. writeToParcel writes eleven strings, then each flag as a
 * presence int plus a value, then the unit list as a presence int, a count and each Unit's own
 * fields. Creator reads the same sequence back. country, tradeCategory and website have no
 * getters.
 */
package app.model.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Tenant implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds a Tenant.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("tenantId")
    private String tenantId;

    @SerializedName("tenantName")
    private String tenantName;

    @SerializedName("propertyId")
    private String propertyId;

    @SerializedName("propertyName")
    private String propertyName;

    @SerializedName("country")
    private String country;

    @SerializedName("tradeCategory")
    private String tradeCategory;

    @SerializedName("phone")
    private String phone;

    @SerializedName("website")
    private String website;

    @SerializedName("aboutUs")
    private String aboutUs;

    @SerializedName("logoUrl")
    private String logoUrl;

    @SerializedName("displayUnitName")
    private String displayUnitName;

    /**
     * The flag is a boxed Boolean, so there are three states: true, false, and null when the JSON
     * omits the key. Callers must check for null before unboxing.
     */
    @SerializedName("canEarnPoint")
    private Boolean canEarnPoint;

    @SerializedName("acceptVouchers")
    private Boolean acceptVouchers;

    /**
     * The list is null when the JSON omits it. The parcel keeps null and an empty list apart.
     */
    @SerializedName("units")
    private List<Unit> units;

    /**
     * All fourteen fields start as null, including units and both flags. getUnits can therefore
     * return null.
     */
    public Tenant() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public Tenant(String tenantId, String tenantName, String propertyId, String propertyName, String country, String tradeCategory, String phone, String website, String aboutUs, String logoUrl, String displayUnitName, Boolean canEarnPoint, Boolean acceptVouchers, List<Unit> units) {
        this.tenantId = tenantId;
        this.tenantName = tenantName;
        this.propertyId = propertyId;
        this.propertyName = propertyName;
        this.country = country;
        this.tradeCategory = tradeCategory;
        this.phone = phone;
        this.website = website;
        this.aboutUs = aboutUs;
        this.logoUrl = logoUrl;
        this.displayUnitName = displayUnitName;
        this.canEarnPoint = canEarnPoint;
        this.acceptVouchers = acceptVouchers;
        this.units = units;
    }

    public final String getAboutUs() {
        return this.aboutUs;
    }

    public final Boolean getAcceptVouchers() {
        return this.acceptVouchers;
    }

    public final Boolean getCanEarnPoint() {
        return this.canEarnPoint;
    }

    public final String getDisplayUnitName() {
        return this.displayUnitName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPropertyId() {
        return this.propertyId;
    }

    public final String getPropertyName() {
        return this.propertyName;
    }

    public final String getTenantId() {
        return this.tenantId;
    }

    public final String getTenantName() {
        return this.tenantName;
    }

    public final List<Unit> getUnits() {
        return this.units;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.tenantId);
        parcel.writeString(this.tenantName);
        parcel.writeString(this.propertyId);
        parcel.writeString(this.propertyName);
        parcel.writeString(this.country);
        parcel.writeString(this.tradeCategory);
        parcel.writeString(this.phone);
        parcel.writeString(this.website);
        parcel.writeString(this.aboutUs);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.displayUnitName);
        // The encoding is: null writes a single 0, true writes 1 then 1, and false writes 1 then
        // 0. The reader reads the second int only when the first is nonzero.
        Boolean flag = this.canEarnPoint;
        if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // The same local is reused for the second flag, which uses the same encoding and comes
        // right after the first.
        flag = this.acceptVouchers;
        if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        // For a null list, a single 0 is written. For a list of two units, the sequence is 1, then
        // 2, then each unit's five strings. The return exits early so that the trailing
        // writeInt(0) only runs for null.
        Collection<Unit> collection = this.units;
        if (collection != null) {
            parcel.writeInt(1);
            parcel.writeInt(collection.size());
            for (Unit unit : collection) {
                // There is no marker for each element. Every element is dereferenced, so the list
                // must not contain null.
                unit.writeToParcel(parcel, 0);
            }
            return;
        }
        parcel.writeInt(0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            String tenantId = in.readString();
            String tenantName = in.readString();
            String propertyId = in.readString();
            String propertyName = in.readString();
            String country = in.readString();
            String tradeCategory = in.readString();
            String phone = in.readString();
            String website = in.readString();
            String aboutUs = in.readString();
            String logoUrl = in.readString();
            String displayUnitName = in.readString();
            // acceptVouchers stays null unless its presence marker is nonzero.
            Boolean acceptVouchers = null;
            // canEarnPoint is read first because writeToParcel writes it first, even though its
            // local is declared second.
            Boolean canEarnPoint = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
            if (in.readInt() != 0) {
                acceptVouchers = Boolean.valueOf(in.readInt() != 0);
            }
            ArrayList<Unit> units = null;
            if (in.readInt() != 0) {
                // The count is read only after a nonzero marker, and the loop reads that many
                // Units, counting down. A count of 0 gives an empty list rather than null, which
                // matches what was written.
                int count = in.readInt();
                units = new ArrayList<>(count);
                while (count != 0) {
                    units.add((Unit) Unit.CREATOR.createFromParcel(in));
                    count--;
                }
            }
            // The values are passed in constructor order, which matches the order in which they
            // were read.
            return new Tenant(tenantId, tenantName, propertyId, propertyName, country, tradeCategory, phone, website, aboutUs, logoUrl, displayUnitName, canEarnPoint, acceptVouchers, units);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Tenant[size];
        }
    }
}
