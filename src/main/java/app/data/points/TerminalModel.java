/*
 * Carries a terminal id, transaction id, token, a nested UserPoints and a total amount, bound to
 * JSON keys for Gson and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree on one field order: three strings, then an int marker and
 * the UserPoints body, then an int marker and the double. equals and hashCode both cover all five
 * fields, so equal instances also hash alike.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TerminalModel implements Parcelable {


    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("terminalId")
    private String terminalId;

    @SerializedName("transId")
    private String transId;

    @SerializedName("token")
    private String token;

    @SerializedName("user")
    private UserPoints user;

    @SerializedName("totalAmount")
    private Double totalAmount;

    public TerminalModel() {
        // All fields start null except totalAmount, which is boxed to 0.0, so getTotalAmount on a
        // default instance returns 0.0 rather than null.
        this(null, null, null, null, 0.0);
    }

    public TerminalModel(String terminalId, String transId, String token, UserPoints user, Double totalAmount) {
        this.terminalId = terminalId;
        this.transId = transId;
        this.token = token;
        this.user = user;
        this.totalAmount = totalAmount;
    }



    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTransId() {
        return transId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TerminalModel) {
                TerminalModel terminalModel = (TerminalModel) other;
                if (Intrinsics.areEqual(terminalId, terminalModel.terminalId)
                        && Intrinsics.areEqual(transId, terminalModel.transId)
                        && Intrinsics.areEqual(token, terminalModel.token)
                        && Intrinsics.areEqual(user, terminalModel.user)
                        && Intrinsics.areEqual(totalAmount, terminalModel.totalAmount)
                )
                    return true;
                else
                    return false;
            } else
                return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds each field as result = (result + h) * 31, using 0 for a null field, and adds the
        // last field's hash with no final multiply; with every field null the result is 0.
        int hashCode = (terminalId != null) ? terminalId.hashCode() : 0;
        int result = hashCode * 31;
        hashCode = (transId != null) ? transId.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (token != null) ? token.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (user != null) ? user.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (totalAmount != null) ? totalAmount.hashCode() : 0;
        result += hashCode;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TerminalModel(terminalId=");
        sb.append(terminalId).append(", transId=").append(transId)
                .append(", token=").append(token).append(", user=").append(user)
                .append(", totalAmount=").append(totalAmount).append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flag) {

        parcel.writeString(terminalId);
        parcel.writeString(transId);
        parcel.writeString(token);

        // A 1 or 0 marker goes before the nested user so the reader knows whether a UserPoints
        // body follows; without it every later read would be shifted.
        UserPoints userModel = user;
        if (userModel != null) {
            parcel.writeInt(1);
            userModel.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        Double totalAmount = this.totalAmount;
        if (totalAmount != null) {
            parcel.writeInt(1);
            parcel.writeDouble(totalAmount.doubleValue());
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class Creator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
           TerminalModel terminalModel;

            // Java evaluates these arguments left to right, which is what keeps the reads in the
            // order writeToParcel wrote them; changing the constructor's parameter order without
            // changing writeToParcel would mix up the fields.
            terminalModel = new TerminalModel(in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0 ? (UserPoints) UserPoints.CREATOR.createFromParcel(in) : null,
                    (in.readInt() != 0) ? Double.valueOf(in.readDouble()) : null);
            return terminalModel;
        }

        public final Object[] newArray(int i) {
            return new TerminalModel[i];
        }
    }


}
