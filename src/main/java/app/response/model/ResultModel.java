/*
 * Wraps a single boolean that Gson reads from the JSON key result, with value-based equals,
 * hashCode and toString. It crosses an Android Parcel as one int.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @com.google.gson.annotations.SerializedName("result")
    private boolean result;

    public ResultModel() {
        this.result = false;
    }

    public ResultModel(boolean z) {
        this.result = z;
    }

    public final boolean getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ResultModel) && this.result == ((ResultModel) obj).result);
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false. Because equals compares only result, equal
        // objects always hash alike.
        boolean z = this.result;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("ResultModel(result=");
        s.append(this.result);
        s.append(")");
        return s.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flag is stored as 1 or 0, and Creator treats any nonzero int as true.
        parcel.writeInt(this.result ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reading with != 0 means a stray value such as 2 still becomes true.
            return new ResultModel(parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ResultModel[i];
        }
    }
}
