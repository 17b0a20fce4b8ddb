/*
 * Holds a level's id, name and image string, which Gson fills from JSON and which travel as a
 * Parcelable. The no-arg constructor sets the defaults that remain when the JSON omits a key.
 * equals and hashCode cover all three fields. The parcel layout is three strings in declaration
 * order, read back by position.
 */
package app.model.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Level implements Parcelable {

    @SerializedName("levelId")
    private String levelId;

    @SerializedName("levelName")
    private String levelName;

    @SerializedName("img")
    private String image;

    /**
     * Defaults differ by field: levelId and levelName start as empty strings, while image starts
     * as null. Code that checks whether a level is absent must therefore test each field in its
     * own way.
     */
    public Level() {
        this.levelId = "";
        this.levelName = "";
        this.image = null;
    }

    public Level(String levelId, String levelName, String image) {
        this.levelId = levelId;
        this.levelName = levelName;
        this.image = image;
    }

    public final String getLevelId() {
        return levelId;
    }

    public final String getLevelName() {
        return this.levelName;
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
        if (obj instanceof Level) {
            Level levelModel = (Level) obj;
            // image is part of equality. Two levels with the same id and name but different images
            // are not equal.
            if (Intrinsics.areEqual(this.levelId, levelModel.levelId) && Intrinsics.areEqual(this.levelName, levelModel.levelName) && Intrinsics.areEqual(this.image, levelModel.image)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String levelId = this.levelId;
        int i = 0;
        // An example with levelId "A", levelName null and image null: "A".hashCode() is 65, then
        // 65*31 = 2015, then (2015+0)*31 = 62465, then 62465+0 = 62465.
        int hashCode = (levelId != null ? levelId.hashCode() : 0) * 31;
        String levelName = this.levelName;
        int hashCode2 = (hashCode + (levelName != null ? levelName.hashCode() : 0)) * 31;
        String image = this.image;
        if (image != null) {
            i = image.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("LevelModel(levelId=");
        s.append(this.levelId);
        s.append(", levelName=");
        s.append(this.levelName);
        s.append(", img=");
        s.append(this.image);
        s.append(")");
        return s.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.levelId);
        parcel.writeString(this.levelName);
        parcel.writeString(this.image);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The three reads must stay in the same order as the three writes in writeToParcel.
            return new Level(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Level[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new Creator();

}
