/*
 * Holds one interest: Gson fills id and name, equality and hashing use only those two, and a
 * Parcel carries the same two strings. selected is not parcelled, so an interest rebuilt from a
 * parcel always starts unselected.
 */
package app.model.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One interest of the user/api/user/interests catalogue. Two interests are equal when id and name
 * are; the on-screen selected flag takes no part in JSON or equality.
 */
public final class InterestModel implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public transient boolean selected;

    public InterestModel() {
    }

    /**
     * Used by CREATOR to rebuild an interest from its parcelled id and name.
     */
    public InterestModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterestModel)) {
            return false;
        }
        InterestModel other = (InterestModel) obj;
        // Both null ids compare equal, so two interests missing an id still match if their names
        // match.
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Matches equals, so a list or set lookup finds a catalogue interest whatever its selected
        // state.
        return Objects.hash(id, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
    }

    public static final Parcelable.Creator<InterestModel> CREATOR = new Parcelable.Creator<InterestModel>() {
        @Override
        public InterestModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString gives id and the
            // second gives name, the order writeToParcel uses.
            return new InterestModel(in.readString(), in.readString());
        }

        @Override
        public InterestModel[] newArray(int size) {
            return new InterestModel[size];
        }
    };
}
