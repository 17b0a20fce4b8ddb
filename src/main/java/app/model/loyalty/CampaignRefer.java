/*
 * Holds four strings (channel id, title, HTML text and photo URL) that Gson fills from JSON and
 * that travel between components as a Parcelable. equals and hashCode both use all four fields, so
 * two instances with the same text are interchangeable as set members or map keys. The parcel
 * layout is the four strings in declaration order, and Creator reads them back by position.
 */
package app.model.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignRefer implements Parcelable {

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("title")
    private String title;

    @SerializedName("html")
    private String html;

    @SerializedName("photoUrl")
    private String photoUrl;

    public CampaignRefer(String channelId, String title, String html, String photoUrl) {
        this.channelId = channelId;
        this.title = title;
        this.html = html;
        this.photoUrl = photoUrl;
    }

    public final String getHtml() {
        return this.html;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CampaignRefer) {
            CampaignRefer campaignRefer = (CampaignRefer) obj;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. A field
            // missing on both sides therefore still matches, while null against a non-null value
            // does not.
            if (Intrinsics.areEqual(this.channelId, campaignRefer.channelId) && Intrinsics.areEqual(this.title, campaignRefer.title) && Intrinsics.areEqual(this.html, campaignRefer.html) && Intrinsics.areEqual(this.photoUrl, campaignRefer.photoUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String channelId = this.channelId;
        int i = 0;
        // Each field is folded in with a multiplier of 31, and a null field contributes 0. If
        // every field is null, the result is ((0*31+0)*31+0)*31+0 = 0. The fields are the same
        // ones equals compares, so equal objects always get equal hashes.
        int hashCode = (channelId != null ? channelId.hashCode() : 0) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String html = this.html;
        int hashCode3 = (hashCode2 + (html != null ? html.hashCode() : 0)) * 31;
        String photoUrl = this.photoUrl;
        if (photoUrl != null) {
            i = photoUrl.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        // The labels differ from the field names: channelId is printed as "id" and html as
        // "description". Search logs for those labels, not for the field names.
        StringBuilder s = new StringBuilder("CampaignReferModel(id=");
        s.append(this.channelId);
        s.append(", title=");
        s.append(this.title);
        s.append(", description=");
        s.append(this.html);
        s.append(", photoUrl=");
        s.append(this.photoUrl);
        s.append(")");
        return s.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.channelId);
        parcel.writeString(this.title);
        parcel.writeString(this.html);
        parcel.writeString(this.photoUrl);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // There are four reads, in the order writeToParcel wrote the values. writeString and
            // readString carry null through, so a missing field comes back as null rather than as
            // an empty string.
            return new CampaignRefer(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CampaignRefer[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();

}
