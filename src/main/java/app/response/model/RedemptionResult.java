/*
 * Wraps a list of redemption rewards and a current numeric value, deserialized from JSON by Gson
 * and passed between Android components as a Parcelable. The parcel layout is a presence flag,
 * then, if the list exists, its size and each reward written by RedemptionReward itself, and
 * finally the double. createFromParcel reads exactly this layout, so both methods must change
 * together. Equality and hashing cover both fields.
 */
package app.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.loyalty.RedemptionReward;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RedemptionResult implements Parcelable {

    @SerializedName("rewardList")
    private List<RedemptionReward> rewardList;

    @SerializedName("currentValue")
    private double currentValue;
    public static final Parcelable.Creator CREATOR = new RedemptionResultCreator();

    public static final class RedemptionResultCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList<RedemptionReward> list;
            Intrinsics.checkNotNullParameter(parcel, "in");
            // a leading 0 marks a null list
            if (parcel.readInt() != 0) {
                // The count read next is the number of rewards that follow; a negative count makes
                // the ArrayList constructor throw IllegalArgumentException.
                int count = parcel.readInt();
                list = new ArrayList<>(count);
                while (count != 0) {
                    // Each reward consumes its own bytes through RedemptionReward.CREATOR, so the
                    // parcel position stays aligned for the next reward.
                    list.add((RedemptionReward) RedemptionReward.CREATOR.createFromParcel(parcel));
                    count--;
                }
            } else {
                list = null;
            }
            // currentValue is read only after the list, because writeToParcel writes it last.
            return new RedemptionResult(list, parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RedemptionResult[size];
        }
    }

    public RedemptionResult() {
        this(null, 0.0d);
    }

    public RedemptionResult(List<RedemptionReward> rewardList, double currentValue) {
        this.rewardList = rewardList;
        this.currentValue = currentValue;
    }

    public final double getCurrentValue() {
        return this.currentValue;
    }

    public final List<RedemptionReward> getRewardList() {
        return this.rewardList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof RedemptionResult
                    && Intrinsics.areEqual(this.rewardList, ((RedemptionResult) other).rewardList)
                    && Double.compare(this.currentValue, ((RedemptionResult) other).currentValue) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<RedemptionReward> list = this.rewardList;
        // For example, a null list with currentValue 0.0 hashes to Double.hashCode(0.0) + 0 * 31 =
        // 0.
        return Double.hashCode(this.currentValue) + ((list != null ? list.hashCode() : 0) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ResultRedemptionModel(rewardList=");
        sb.append(this.rewardList);
        sb.append(", currentValue=");
        sb.append(this.currentValue);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List<RedemptionReward> list = this.rewardList;
        if (list != null) {
            // Writes 1 as the presence flag, then the size; a null list writes only 0, and the
            // double follows in both cases.
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator<RedemptionReward> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeDouble(this.currentValue);
    }
}
