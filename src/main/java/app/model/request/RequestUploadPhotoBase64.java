package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an extension and an encoded string for an upload request, under the Gson keys extension
 * and encodedString. Both fields are final and set once in the constructor, and the Parcel form is
 * just the two strings in that order.
 */
public final class RequestUploadPhotoBase64 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PhotoCreator();
    @SerializedName("extension")
    private final String extension;
    @SerializedName("encodedString")
    private final String encodedString;

    public RequestUploadPhotoBase64(String extension, String encodedString) {
        this.extension = extension;
        this.encodedString = encodedString;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestUploadPhotoBase64) {
                RequestUploadPhotoBase64 that = (RequestUploadPhotoBase64)other;
                // The && chain compares the extension first, so the possibly long encoded string
                // is scanned only when the extensions match.
                if (Intrinsics.areEqual(this.extension, that.extension) && Intrinsics.areEqual(this.encodedString, that.encodedString)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.extension;
        int encodedStringHash = 0;
        int extensionHash;
        if (value != null) {
            extensionHash = value.hashCode();
        } else {
            extensionHash = 0;
        }

        value = this.encodedString;
        if (value != null) {
            encodedStringHash = value.hashCode();
        }

        // For example, a null extension and an encoded string with hash e give 0 * 31 + e = e.
        return extensionHash * 31 + encodedStringHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestUploadPhotoEncodedBase64Model(extension=");
        builder.append(this.extension);
        builder.append(", encodedString=");
        // The whole encoded string is appended, so the output grows with its length.
        return builder.append(this.encodedString).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.extension);
        parcel.writeString(this.encodedString);
    }

    public static final class PhotoCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // Extension is read before the encoded string, matching the order in writeToParcel.
            return new RequestUploadPhotoBase64(in.readString(), in.readString());
        }

        public final Object[] newArray(int size) {
            return new RequestUploadPhotoBase64[size];
        }
    }
}
