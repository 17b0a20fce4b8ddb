/*
 * Groups RewardModel entries under one reward id with title, photo, type, location, quantity and
 * value details, bound to JSON keys for Gson and carried between Android components as a
 * Parcelable. writeToParcel and CREATOR share one fixed layout: the long id, two strings, two
 * marked ints, a string, two marked ints, a marked double, then a count followed by that many
 * RewardModel bodies. equals, hashCode and toString cover the ten constructor fields, while the
 * public expanded flag is outside all of them and outside the parcel.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherGroup implements Parcelable {


    /**
     * Reads must mirror writeToParcel one for one; each nullable number comes after a 1 or 0
     * marker, and a 0 marker means no value follows, so the next read goes straight to the next
     * field.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            long readLong = parcel.readLong();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            Integer valueOf = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer valueOf2 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            String readString3 = parcel.readString();
            Integer valueOf3 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer valueOf4 = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Double valueOf5 = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            // The count written by writeToParcel sizes the list and drives the loop: a count of 3
            // reads three RewardModel bodies through RewardModel.CREATOR, and a count of 0 yields
            // an empty list rather than null.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            while (readInt != 0) {
                arrayList.add((RewardModel) RewardModel.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            return new VoucherGroup(readLong, readString, readString2, valueOf, valueOf2, readString3, valueOf3, valueOf4, valueOf5, arrayList);
        }

        public final Object[] newArray(int i) {
            return new VoucherGroup[i];
        }
    };

    @SerializedName("rewardId")
    private long rewardId;

    @SerializedName("groupTitle")
    private String groupTitle;

    @SerializedName("photoUrl")
    private String photoUrl;

    @SerializedName("voucherType")
    private Integer voucherType;

    @SerializedName("rewardSubType")
    private Integer rewardSubType;

    @SerializedName("locationName")
    private String locationName;

    @SerializedName("rewardQuantity")
    private Integer rewardQuantity;

    /**
     * The JSON key and the toString label spell UOM in capitals, while the field and getter use
     * Uom.
     */
    @SerializedName("rewardValueUOM")
    private Integer rewardValueUom;

    @SerializedName("rewardValue")
    private Double rewardValue;

    @SerializedName("rewards")
    private List<RewardModel> rewards;


    /**
     * Stores the list reference as given, without copying, so later changes to the caller's list
     * show up in getRewards, equals and hashCode.
     */
    public VoucherGroup(long rewardId, String groupTitle,
                        String photoUrl, Integer voucherType,
                        Integer rewardSubType, String locationName,
                        Integer rewardQuantity, Integer rewardValueUom,
                        Double rewardValue, List<RewardModel> rewards) {
        this.rewardId = rewardId;
        this.groupTitle = groupTitle;
        this.photoUrl = photoUrl;
        this.voucherType = voucherType;
        this.rewardSubType = rewardSubType;
        this.locationName = locationName;
        this.rewardQuantity = rewardQuantity;
        this.rewardValueUom = rewardValueUom;
        this.rewardValue = rewardValue;
        this.rewards = rewards;
    }

    public List<RewardModel> getRewards() {
        return this.rewards;
    }

    
    public final String getGroupTitle() {
        return this.groupTitle;
    }

    
    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    
    public final long getRewardId() {
        return this.rewardId;
    }

    
    public final Integer getRewardQuantity() {
        return this.rewardQuantity;
    }

    
    public final Double getRewardValue() {
        return this.rewardValue;
    }

    
    public final Integer getRewardValueUom() {
        return this.rewardValueUom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VoucherGroup) {
                VoucherGroup voucherGroup = (VoucherGroup) other;
                // rewardId is a primitive long compared with ==, while the boxed and reference
                // fields go through Intrinsics.areEqual, which treats two nulls as equal; rewards
                // is compared as a whole List, so element order matters.
                if (rewardId == voucherGroup.rewardId
                        && Intrinsics.areEqual(groupTitle, voucherGroup.groupTitle)
                        && Intrinsics.areEqual(photoUrl, voucherGroup.photoUrl)
                        && Intrinsics.areEqual(voucherType, voucherGroup.voucherType)
                        && Intrinsics.areEqual(rewardSubType, voucherGroup.rewardSubType)
                        && Intrinsics.areEqual(locationName, voucherGroup.locationName)
                        && Intrinsics.areEqual(rewardQuantity, voucherGroup.rewardQuantity)
                        && Intrinsics.areEqual(rewardValueUom, voucherGroup.rewardValueUom)
                        && Intrinsics.areEqual(rewardValue, voucherGroup.rewardValue)
                        && Intrinsics.areEqual(rewards, voucherGroup.rewards))
                    return true;
                else
                    return false;
            } else
                return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, so rewardId 5 gives 5 and the
        // running result is 155 before groupTitle is added; null fields add 0.
        int hashCode = Long.hashCode(rewardId);
        int result = hashCode * 31;
        hashCode = (groupTitle != null) ? groupTitle.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (photoUrl != null) ? photoUrl.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (voucherType != null) ? voucherType.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (rewardSubType != null) ? rewardSubType.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (locationName != null) ? locationName.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (rewardQuantity != null) ? rewardQuantity.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (rewardValueUom != null) ? rewardValueUom.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (rewardValue != null) ? rewardValue.hashCode() : 0;
        result = (result + hashCode) * 31;
        hashCode = (rewards != null) ? rewards.hashCode() : 0;
        result += hashCode;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VoucherGroup(rewardId=");
        sb.append(rewardId).append(", groupTitle=").append(groupTitle)
                .append(", photoUrl=").append(photoUrl).append(", voucherType=").append(voucherType)
                .append(", rewardSubType=").append(rewardSubType).append(", locationName=")
                .append(locationName).append(", rewardQuantity=").append(rewardQuantity)
                .append(", rewardValueUOM=").append(rewardValueUom).append(", rewardValue=")
                .append(rewardValue).append(", rewards=").append(rewards).append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(rewardId);
        parcel.writeString(groupTitle);
        parcel.writeString(photoUrl);

        // Each boxed Integer is written as a marker and then the value, matching the readInt() !=
        // 0 checks in CREATOR; a null voucherType writes only the 0 marker.
        Integer voucherType = this.voucherType;
        if (voucherType != null) {
            parcel.writeInt(1);
            parcel.writeInt(voucherType.intValue());
        } else {
            parcel.writeInt(0);
        }

        Integer rewardSubType = this.rewardSubType;
        if (rewardSubType != null) {
            parcel.writeInt(1);
            parcel.writeInt(rewardSubType.intValue());
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(locationName);

        Integer rewardQuantity = this.rewardQuantity;
        if (rewardQuantity != null) {
            parcel.writeInt(1);
            parcel.writeInt(rewardQuantity.intValue());
        } else {
            parcel.writeInt(0);
        }

        Integer rewardValueUOM = this.rewardValueUom;
        if (rewardValueUOM != null) {
            parcel.writeInt(1);
            parcel.writeInt(rewardValueUOM.intValue());
        } else {
            parcel.writeInt(0);
        }

        Double rewardValue = this.rewardValue;
        if (rewardValue != null) {
            parcel.writeInt(1);
            parcel.writeDouble(rewardValue.doubleValue());
        } else {
            parcel.writeInt(0);
        }

        List rewards = this.rewards;

        // rewards.size() is called directly, so rewards has to be non-null when this runs; an
        // empty list writes 0 and nothing else, and each entry is written with flags 0, in list
        // order.
        parcel.writeInt(rewards.size());
        for (RewardModel parcelable:(List<RewardModel>) rewards) {
            parcelable.writeToParcel(parcel, 0);
        }
    }

    /**
     * No constructor sets it, so it starts false; it is left out of equals, hashCode, toString and
     * the parcel, so a parcel round trip returns it to false.
     */
    public boolean expanded;
}
