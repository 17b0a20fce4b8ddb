/*
 * Wraps a single integer that Gson reads from the JSON key result and that crosses an Android
 * Parcel as one int.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultIntModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @com.google.gson.annotations.SerializedName("result")
    private int result;

    public ResultIntModel() {
        this.result = 0;
    }

    public ResultIntModel(int i) {
        this.result = i;
    }

    public final int getResult() {
        return this.result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.result);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads back the single int that writeToParcel wrote, so the round trip is exact for
            // any int value, zero and negatives included.
            return new ResultIntModel(parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ResultIntModel[i];
        }
    }
}
