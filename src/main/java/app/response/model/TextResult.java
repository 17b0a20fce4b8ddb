/*
 * Holds one nullable string under the JSON key "result" and parcels it as a single string, so
 * createFromParcel reads back exactly the one value that writeToParcel wrote.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TextResult implements Parcelable {

    @com.google.gson.annotations.SerializedName("result")
    private String result;
    public static final Parcelable.Creator CREATOR = new TextResultCreator();

    public static final class TextResultCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // One readString matches the single writeString, and a null written there reads back
            // as null.
            return new TextResult(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TextResult[size];
        }
    }

    public TextResult() {
        // Starts with a null result for Gson to fill from JSON.
        this(null);
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.result);
    }

    public TextResult(String result) {
        this.result = result;
    }
}
