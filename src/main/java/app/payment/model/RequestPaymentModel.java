/*
 * Parcelable bundle of the rewards chosen for payment, their total value and the points used.
 * writeToParcel writes the list size, each reward as a parcelable, then the total and the points;
 * the creator reads them back in exactly that order, so both sides must change together.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.points.RewardModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPaymentModel implements Parcelable {
    public ArrayList<RewardModel> items;
    public double totalValue;
    public long pointUsed;

    public static final Parcelable.Creator CREATOR = new RequestPaymentModelCreator();

    public static final class RequestPaymentModelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The count read first sizes the list and bounds the loop; a count of zero gives an
            // empty list.
            int count = in.readInt();
            ArrayList<RewardModel> list = new ArrayList<>(count);

            for (int index = 0; index < count; ++index) {
                // Each reward is read with this class's loader, which must be able to load
                // RewardModel, since writeParcelable stored the reward's class name before its
                // data.
                list.add((RewardModel) in.readParcelable(RequestPaymentModel.class.getClassLoader()));
            }

            double totalValue = in.readDouble();
            long pointUsed = in.readLong();
            return new RequestPaymentModel(list, totalValue, pointUsed);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RequestPaymentModel[size];
        }
    }

    public RequestPaymentModel(ArrayList<RewardModel> items, double totalValue, long pointUsed) {
        Intrinsics.checkNotNullParameter(items, "list");
        this.items = items;
        this.totalValue = totalValue;
        this.pointUsed = pointUsed;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ArrayList<RewardModel> list = this.items;
        parcel.writeInt(list.size());
        for (RewardModel value : list) {
            parcel.writeParcelable(value, flags);
        }

        parcel.writeDouble(this.totalValue);
        parcel.writeLong(this.pointUsed);
    }


    @Override
    public boolean equals(Object obj) {
        // Double.compare makes a NaN total equal to itself, matching Double.hashCode.
        return this == obj || (obj instanceof RequestPaymentModel && Intrinsics.areEqual(
                this.items, ((RequestPaymentModel) obj).items) && Double.compare(this.totalValue, ((RequestPaymentModel) obj).totalValue) == 0 && this.pointUsed == ((RequestPaymentModel) obj).pointUsed);
    }

    public int hashCode() {
        ArrayList<RewardModel> items = this.items;
        int itemsHash = items != null ? items.hashCode() : 0;
        // The fields are combined with the usual 31 multiplier: the list hash times 31, plus the
        // total's hash, all times 31, plus the points' hash.
        return (itemsHash * 31 + Double.hashCode(this.totalValue)) * 31 + Long.hashCode(this.pointUsed);
    }

    @Override
    public String toString() {
        return "RequestPaymentModel(list=" + this.items + ", totalValue=" + this.totalValue + ", pointUsed=" + this.pointUsed + ")";
    }
}
