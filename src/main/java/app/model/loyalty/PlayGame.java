/*
 * Holds a game entry (title, photo URL, description, website URL and an active flag) that Gson
 * fills from JSON and that is passed as a Parcelable. All fields are final, so an instance never
 * changes after construction. equals and hashCode use all five fields. The parcel layout is four
 * strings followed by the flag as an int, read back in the same order by Creator.
 */
package app.model.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PlayGame implements Parcelable {

    @SerializedName("title")
    private final String title;

    @SerializedName("photoUrl")
    private final String photoUrl;

    @SerializedName("description")
    private final String description;

    @SerializedName("websiteUrl")
    private final String websiteUrl;

    @SerializedName("isActive")
    private final boolean isActive;

    /**
     * With the no-arg constructor, every string is null and isActive is false. Keys missing from
     * the JSON keep these values.
     */
    public PlayGame() {
        this.title = null;
        this.photoUrl = null;
        this.description = null;
        this.websiteUrl = null;
        this.isActive = false;
    }

    public PlayGame(String title, String photoUrl, String description, String websiteUrl, boolean isActive) {
        this.title = title;
        this.photoUrl = photoUrl;
        this.description = description;
        this.websiteUrl = websiteUrl;
        this.isActive = isActive;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWebsiteUrl() {
        return this.websiteUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlayGame) {
            PlayGame playGameModel = (PlayGame) obj;
            // The strings are compared null-tolerantly, and the flag is compared with ==. Two
            // games that differ only in isActive are therefore not equal.
            if (Intrinsics.areEqual(this.title, playGameModel.title) && Intrinsics.areEqual(this.photoUrl, playGameModel.photoUrl) && Intrinsics.areEqual(this.description, playGameModel.description) && Intrinsics.areEqual(this.websiteUrl, playGameModel.websiteUrl) && this.isActive == playGameModel.isActive) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int i = 0;
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String photoUrl = this.photoUrl;
        int hashCode2 = (hashCode + (photoUrl != null ? photoUrl.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description != null ? description.hashCode() : 0)) * 31;
        String websiteUrl = this.websiteUrl;
        // The local hashCode is reused to keep accumulating. After the website URL is added, the
        // total is multiplied by 31, and the flag then adds 1 or 0. With all strings null and
        // isActive true, the result is 1.
        hashCode = (hashCode3 + (websiteUrl != null ? websiteUrl.hashCode() : 0)) * 31;
        boolean active = this.isActive;
        if (active) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The output begins with "PlayGameModel", not with the class name. Match log searches to
        // that prefix.
        return "PlayGameModel(title=" + this.title + ", photoUrl=" + this.photoUrl + ", description=" + this.description + ", websiteUrl=" + this.websiteUrl + ", isActive=" + this.isActive + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.photoUrl);
        parcel.writeString(this.description);
        parcel.writeString(this.websiteUrl);
        // The flag is written last, as 1 or 0, and is read by the fifth argument in
        // createFromParcel.
        parcel.writeInt(this.isActive ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The reads follow the write order: four strings, then one int that becomes true when
            // it is nonzero.
            return new PlayGame(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PlayGame[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();

}
