/*
 * Adds a terminal id and today's earned points to UserModel and moves those two values through a
 * Parcel; TerminalModel uses this class's writeToParcel and CREATOR to nest a user inside its own
 * parcel.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.member.UserModel;

public final class UserPoints extends UserModel implements Parcelable {

    @SerializedName("terminalId")
    private String terminalId;

    @SerializedName("todayEarnedPoint")
    private Double todayEarnedPoints;

    public UserPoints() {
        // Defaults to an empty terminal id and 0.0 points rather than nulls.
        this("", 0.0);
    }

    public UserPoints(String terminalId, Double todayEarnedPoints) {
        super();
        this.terminalId = terminalId;
        this.todayEarnedPoints = todayEarnedPoints;
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    // Parcelable methods

    public void writeToParcel(Parcel parcel, int flag) {

        // Only the two fields declared here are written, with no call into UserModel, and the
        // reader rebuilds the instance through the two-argument constructor.
        parcel.writeString(terminalId);

        Double todayEarnedPoints  = this.todayEarnedPoints;
        if (todayEarnedPoints != null) {
            parcel.writeInt(1);
            parcel.writeDouble(todayEarnedPoints.doubleValue());
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
            UserPoints userPoints;

             userPoints = new UserPoints(in.readString(),
                     (in.readInt() != 0) ? Double.valueOf(in.readDouble()) : null);

            return userPoints;
        }

        public final Object[] newArray(int i) {
            return new UserPoints[i];
        }
    }


    // end of Parcelable methods


}
