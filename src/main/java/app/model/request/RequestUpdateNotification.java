package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Carries a single on/off status for a request body under the Gson key Status, and moves it across
 * a Parcel as one int.
 */
public final class RequestUpdateNotification implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationCreator();
    @SerializedName("Status")
    private boolean status;

    public RequestUpdateNotification(boolean status) {
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestUpdateNotification) {
                RequestUpdateNotification that = (RequestUpdateNotification)other;
                if (this.status == that.status) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        boolean statusValue = this.status;

        // The hash is 1 for true and 0 for false, so every instance hashes to one of just these
        // two values.
        return statusValue ? 1 : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestUpdateNotificationModel(status=");
        builder.append(this.status);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // True is stored as 1 and false as 0; the creator treats any non-zero int as true.
        parcel.writeInt(this.status ? 1 : 0);
    }

    public static final class NotificationCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // Reads exactly the one int written by writeToParcel, so nothing may be added to one
            // side alone.
            return new RequestUpdateNotification(in.readInt() != 0);
        }

        public final Object[] newArray(int size) {
            return new RequestUpdateNotification[size];
        }
    }
}
