package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs an integer newsletter type with a boolean status for a request body, sent under the Gson
 * keys NewsletterType and Status. equals, hashCode and toString use both fields, and the Parcel
 * form is two ints, type first.
 */
public final class RequestUpdateNewsLetter implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NewsLetterCreator();
    @SerializedName("NewsletterType")
    private int newsletterType;
    @SerializedName("Status")
    private boolean status;

    public RequestUpdateNewsLetter(int newsletterType, boolean status) {
        this.newsletterType = newsletterType;
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestUpdateNewsLetter) {
                RequestUpdateNewsLetter that = (RequestUpdateNewsLetter)other;
                if (this.newsletterType == that.newsletterType && this.status == that.status) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int typeHash = this.newsletterType;
        boolean statusValue = this.status;
        int statusHash = statusValue ? 1 : 0;

        // For type 2 and status true this gives 2 * 31 + 1 = 63; with status false it gives 62.
        return typeHash * 31 + statusHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RequestUpdateNewsLetterModel(newsletterType=");
        builder.append(this.newsletterType);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.newsletterType);
        // The status is written as an int, 1 for true and 0 for false, and the creator reads any
        // non-zero value back as true.
        parcel.writeInt(this.status ? 1 : 0);
    }

    public static final class NewsLetterCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // Reads the type first and the status second, the same order writeToParcel uses;
            // swapping them would mix up the two ints.
            return new RequestUpdateNewsLetter(in.readInt(), in.readInt() != 0);
        }

        public final Object[] newArray(int size) {
            return new RequestUpdateNewsLetter[size];
        }
    }
}
