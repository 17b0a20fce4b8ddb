/*
 * Wraps a single postal code string for a request body, serialized by Gson under the PostalCode
 * key and carried in a Parcel as that one string alone.
 */
package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class RequestPostalCode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PostalCodeCreator();
    @SerializedName("PostalCode")
    private final String postalCode;

    public RequestPostalCode(String postcode) {
        this.postalCode = postcode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.postalCode);
    }

    public static final class PostalCodeCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // Reads back the one string that writeToParcel wrote, which may be null.
            return new RequestPostalCode(in.readString());
        }

        public final Object[] newArray(int size) {
            return new RequestPostalCode[size];
        }
    }
}
