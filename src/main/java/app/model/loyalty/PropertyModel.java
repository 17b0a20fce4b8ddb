package app.model.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One mall of tenant/api/Terminal/GetPropertySelectionList; its id goes out as the PropertyId
 * header. The list is also stored as JSON under "tenant_mall_list", selected flags included.
 * Equality leaves the selected flag out, so a fresh list can be matched against a stored one.
 */
public final class PropertyModel implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("selected")
    public Boolean selected;

    public PropertyModel() {
    }

    public PropertyModel(String id, String name, String imageUrl, Boolean selected) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.selected = selected;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyModel)) {
            return false;
        }
        PropertyModel other = (PropertyModel) obj;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, imageUrl);
    }

    /** The mall's name, as a plain list of malls shows each row. */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(imageUrl);
        parcel.writeValue(selected);
    }

    public static final Parcelable.Creator<PropertyModel> CREATOR = new Parcelable.Creator<PropertyModel>() {
        @Override
        public PropertyModel createFromParcel(Parcel in) {
            return new PropertyModel(in.readString(), in.readString(), in.readString(), (Boolean) in.readValue(Boolean.class.getClassLoader()));
        }

        @Override
        public PropertyModel[] newArray(int size) {
            return new PropertyModel[size];
        }
    };
}
