/*
 * Holds a nullable Boolean status and a token string for JSON and for passing between components
 * as a Parcelable. The status uses a variable-width encoding in the parcel: a non-null value takes
 * two ints, a presence flag of 1 followed by 1 or 0, while null takes a single 0. The token string
 * always follows, so the reader must consume the same number of ints to stay aligned.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenStatusResult implements Parcelable {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("token")
    private String token;
    public static final Parcelable.Creator CREATOR = new TokenStatusResultCreator();

    public static final class TokenStatusResultCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Boolean bool;
            Intrinsics.checkNotNullParameter(parcel, "in");
            if (parcel.readInt() != 0) {
                // The second int turns into the Boolean, where any nonzero value means true.
                bool = Boolean.valueOf(parcel.readInt() != 0);
            } else {
                bool = null;
            }
            // The token is read after the status ints, whether one or two of them came first.
            return new TokenStatusResult(bool, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TokenStatusResult[size];
        }
    }

    public TokenStatusResult() {
        // The no-argument constructor defaults status to false rather than null.
        this(Boolean.FALSE, null);
    }

    public TokenStatusResult(Boolean status, String token) {
        this.status = status;
        this.token = token;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int booleanValue;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Boolean bool = this.status;
        // a null status is written as a single 0
        if (bool != null) {
            parcel.writeInt(1);
            booleanValue = bool.booleanValue() ? 1 : 0;
        } else {
            booleanValue = 0;
        }
        // Example: status true writes 1 then 1, status false writes 1 then 0, and null writes only
        // 0.
        parcel.writeInt(booleanValue);
        parcel.writeString(this.token);
    }
}
