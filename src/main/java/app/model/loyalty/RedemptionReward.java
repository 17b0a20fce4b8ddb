/*
 * Records progress toward one reward: the RewardModel itself, an int target, a double current
 * value, and three flags (redeemed, completed, redeemable). Gson fills these from JSON. In a
 * parcel, the reward is written as a presence marker followed by RewardModel's own fields, and
 * then the scalars follow. Creator reads the marker, passes the nested reward to
 * RewardModel.CREATOR, and then reads the scalars in the same order. equals and hashCode cover all
 * six fields.
 */
package app.model.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.data.points.RewardModel;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionReward implements Parcelable {
    /**
     * Android reads this field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    @SerializedName("reward")
    private RewardModel reward;

    @SerializedName("targetValue")
    private int targetValue;

    @SerializedName("currentValue")
    private double currentValue;

    @SerializedName("isRedeemed")
    private boolean isRedeemed;

    @SerializedName("isCompleted")
    private boolean isCompleted;

    @SerializedName("isRedeemable")
    private boolean isRedeemable;

    /**
     * Unlike the other models, the default reward is a new RewardModel rather than null. A default
     * instance therefore always has a non-null reward.
     */
    public RedemptionReward() {
        this.reward = new RewardModel();
        this.targetValue = 0;
        this.currentValue = 0.0d;
        this.isRedeemed = false;
        this.isCompleted = false;
        this.isRedeemable = false;
    }

    public RedemptionReward(RewardModel reward, int targetValue, double currentValue, boolean isRedeemed, boolean isCompleted, boolean isRedeemable) {
        this.reward = reward;
        this.targetValue = targetValue;
        this.currentValue = currentValue;
        this.isRedeemed = isRedeemed;
        this.isCompleted = isCompleted;
        this.isRedeemable = isRedeemable;
    }

    public final double getCurrentValue() {
        return this.currentValue;
    }

    public final RewardModel getReward() {
        return this.reward;
    }

    public final int getTargetValue() {
        return this.targetValue;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean isRedeemable() {
        return this.isRedeemable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RedemptionReward) {
            RedemptionReward redemptionRewardModel = (RedemptionReward) obj;
            // currentValue is compared with Double.compare rather than ==. As a result, NaN equals
            // NaN and 0.0 differs from -0.0, which matches the behaviour of Double.hashCode.
            if (Intrinsics.areEqual(this.reward, redemptionRewardModel.reward) && this.targetValue == redemptionRewardModel.targetValue && Double.compare(this.currentValue, redemptionRewardModel.currentValue) == 0 && this.isRedeemed == redemptionRewardModel.isRedeemed && this.isCompleted == redemptionRewardModel.isCompleted && this.isRedeemable == redemptionRewardModel.isRedeemable) {
                return true;
            }
        }
        return false;
    }

    public final boolean isRedeemed() {
        return this.isRedeemed;
    }

    @Override
    public int hashCode() {
        RewardModel rewardModel = this.reward;
        // The hash is built with 31 as the multiplier. For a null reward, targetValue 5 and
        // currentValue 0.0: 5*31 = 155, then 155 + 0 = 155, then 155*31 = 4805. With all flags
        // false, the next two lines give 148955 and then 4617605.
        int hashCode = (((((rewardModel != null ? rewardModel.hashCode() : 0) * 31) + this.targetValue) * 31) + Double.hashCode(this.currentValue)) * 31;
        hashCode = (hashCode + (this.isRedeemed ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isCompleted ? 1 : 0)) * 31;
        return hashCode + (this.isRedeemable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RedemptionRewardModel(reward=" + this.reward + ", targetValue=" + this.targetValue + ", currentValue=" + this.currentValue + ", isRedeemed=" + this.isRedeemed + ", isCompleted=" + this.isCompleted + ", isRedeemable=" + this.isRedeemable + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        RewardModel rewardModel = this.reward;
        // A marker int goes first: 1 followed by the nested RewardModel's own writes, or a lone 0
        // when the reward is null. The reader must consume this marker before it decides whether
        // to call RewardModel.CREATOR.
        if (rewardModel != null) {
            parcel.writeInt(1);
            rewardModel.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.targetValue);
        parcel.writeDouble(this.currentValue);
        parcel.writeInt(this.isRedeemed ? 1 : 0);
        parcel.writeInt(this.isCompleted ? 1 : 0);
        parcel.writeInt(this.isRedeemable ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right. The marker and the nested reward are
            // therefore read before targetValue, which keeps the reads aligned with the write
            // order. Each of the three flags becomes true for any nonzero int.
            return new RedemptionReward(in.readInt() != 0 ? (RewardModel) RewardModel.CREATOR.createFromParcel(in) : null, in.readInt(), in.readDouble(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RedemptionReward[size];
        }
    }
}
