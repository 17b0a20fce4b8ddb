/*
 * Holds one loyalty campaign record that Gson fills from the JSON keys named in each
 * @SerializedName, and that Android can pass between components as a Parcelable. writeToParcel
 * writes all ten fields in declaration order. Creator.createFromParcel reads them back in that
 * same order through the all-arguments constructor, so the two lists must always change together.
 * Only the name, icon URL and website URL have getters; the other fields are carried through
 * parcels but are never exposed.
 */
package app.model.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Campaign implements Parcelable {

    @SerializedName("campaignId")
    private final int campaignId;

    @SerializedName("campaignName")
    private final String campaignName;

    @SerializedName("campaignType")
    private final int campaignType;

    @SerializedName("createDate")
    private final String createDate;

    @SerializedName("endTime")
    private final String endTime;

    @SerializedName("isDelete")
    private final boolean isDelete;

    @SerializedName("startTime")
    private final String startTime;

    @SerializedName("updateDate")
    private final String updateDate;

    @SerializedName("iconUrl")
    private final String iconUrl;

    @SerializedName("websiteUrl")
    private final String websiteUrl;

    public Campaign(int campaignId, String campaignName, int campaignType, String createDate, String endTime, boolean isDelete, String startTime, String updateDate, String iconUrl, String websiteUrl) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.campaignType = campaignType;
        this.createDate = createDate;
        this.endTime = endTime;
        this.isDelete = isDelete;
        this.startTime = startTime;
        this.updateDate = updateDate;
        this.iconUrl = iconUrl;
        this.websiteUrl = websiteUrl;
    }

    public final String getCampaignName() {
        return this.campaignName;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getWebsiteUrl() {
        return this.websiteUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.campaignId);
        parcel.writeString(this.campaignName);
        parcel.writeInt(this.campaignType);
        parcel.writeString(this.createDate);
        parcel.writeString(this.endTime);
        // The boolean is stored as an int, 1 or 0. The reader maps any nonzero int back to true,
        // so isDelete round-trips unchanged.
        parcel.writeInt(this.isDelete ? 1 : 0);
        parcel.writeString(this.startTime);
        parcel.writeString(this.updateDate);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.websiteUrl);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Each read takes the next value in the order writeToParcel wrote it. For example, the
            // sixth argument reads the int written for isDelete, and the seventh reads startTime.
            // Moving one read or write shifts every later field into the wrong parameter.
            return new Campaign(in.readInt(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Campaign[size];
        }
    }

    /**
     * Android finds this public static field by name when it rebuilds a Campaign from a Parcel.
     * Because the Creator type is raw, callers must cast the Object it returns.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

}
