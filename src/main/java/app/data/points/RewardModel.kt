/*
 * Holds one reward or voucher record whose fields are filled from JSON keys named by the
 * SerializedName annotations, and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens every constructor property into a Parcel in a fixed order, and
 * RewardModelCreator.createFromParcel reads them back in that same order, so the two methods must
 * change together. Nullable numbers, booleans and the issueAt list are preceded by an int presence
 * flag so that null survives the round trip. Identity is narrowed to transId, rewardId and itemId
 * for equals and hashCode, while toString prints every field.
 */
package app.data.points

import android.os.Parcel
import android.os.Parcelable
import app.common.model.ValidLocationModel
import com.google.gson.annotations.SerializedName
import java.util.Arrays

/**
 * Private properties are still written to and read from the parcel and printed by toString, but
 * outside the class they are reached only through the constructor and JSON mapping; the primary
 * constructor's parameter order is the exact order createFromParcel passes values in.
 */
data class RewardModel(

        @SerializedName("transId")
        private var transId: Long = 0,
        @SerializedName("transNo")
        private var transNo: String? = null,

        @SerializedName("serialNumber")
        var serialNumber: String = "",
        @SerializedName("memberId")
        private var memberId: String? = null,

        @SerializedName("memberName")
        var memberName: String? = null,
        @SerializedName("phoneNumber")
        var phoneNumber: String? = null,

        @SerializedName("rewardId")
        var rewardId: Long = 0,
        @SerializedName("rewardTitle")
        var rewardTitle: String? = null,
        @SerializedName("issuedDate")
        private var issuedDate: String? = null,

        @SerializedName("rewardUOM")
        private var rewardUom: Int? = 0,
        @SerializedName("rewardValue")
        var rewardValue: Double? = 0.0,
        @SerializedName("rewardStatus")
        var rewardStatus: Int = 0,
        @SerializedName("createDate")
        var createDate: String? = null,
        @SerializedName("shopName")
        var shopName: String? = null,
        @SerializedName("rewardType")
        private var rewardType: Long = 0,
        @SerializedName("title")
        var title: String? = null,

        @SerializedName("startDate")
        var startDate: String? = null,
        @SerializedName("endDate")
        var endDate: String? = null,
        @SerializedName("utilizeLocation")
        var utilizeLocation: String? = null,
        @SerializedName("utilizeLocationPhotoUrl")
        private var utilizeLocationPhotoUrl: String? = null,
        @SerializedName("photoUrl")
        var photoUrl: String? = null,

        @SerializedName("voucherType")
        private var voucherType: Int? = 0,
        @SerializedName("rewardSubType")
        private var rewardSubType: Int? = 0,
        @SerializedName("rewardQty")
        private var rewardQty: Int? = 0,
        @SerializedName("rewardQtyBalance")
        var rewardQtyBalance: Int = 0,
        @SerializedName("isUnlimitedQty")
        var isUnlimitedQty: Boolean = false,

        @SerializedName("isFullyRedeem")
        var isFullyRedeem: Boolean = false,
        @SerializedName("rewardValueUOM")
        var rewardValueUom: Int? = 0,
        @SerializedName("partnerCost")
        private var partnerCost: Double? = 0.0,

        @SerializedName("reimbursementCost")
        private var reimbursementCost: Int? = 0,
        @SerializedName("sellingAmountUOM")
        var sellingAmountUom: Int? = 0,
        @SerializedName("sellingDiscountAmount")
        var sellingDiscountAmount: Double = 0.0,
        @SerializedName("sellingAmount")
        var sellingAmount: Double = 0.0,
        @SerializedName("sellingDiscountPercentage")
        var sellingDiscountPercentage: Double = 0.0,

        @SerializedName("quantity")
        var quantity: Int = 0,
        @SerializedName("html")
        var html: String = "",
        @SerializedName("IsAddedFromCart")
        var addedFromCart: Boolean? = true,
        @SerializedName("id")
        var itemId: String? = "",
        @SerializedName("availableLocations")
        private var availableLocations: Array<String>? = null,

        @SerializedName("validLocation")
        var validLocation: ValidLocationModel = ValidLocationModel(),
        @SerializedName("isTransferable")
        var isTransferable: Boolean = false,
        @SerializedName("bannerUrl")
        var bannerUrl: String? = null,
        @SerializedName("redemptionPerShopperPerDay")
        private var redemptionPerShopperPerDay: Int = 0,
        @SerializedName("redemptionPerShopperPerReward")
        private var redemptionPerShopperPerReward: Int = 0,
        @SerializedName("issueAt")
        var issueAt: List<LocationModel>? = null,
        @SerializedName("locationName")
        var locationName: String? = null,
        @SerializedName("isGift")
        var isGift: Boolean? = null

) : Parcelable {
    // Declared in the body rather than the constructor, so it is left out of the parcel, equals,
    // hashCode, toString and copy; a model rebuilt from a parcel always starts with selected
    // false.
    @JvmField
    var selected = false

    // Returns 0 because nothing written to the parcel needs special handling such as a file
    // descriptor.
    override fun describeContents() = 0

    // Each write here has a matching read at the same position in createFromParcel; inserting,
    // removing or reordering a write without the same change there shifts every later read onto
    // the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(transId)
        dest.writeString(transNo)
        dest.writeString(serialNumber)
        dest.writeString(memberId)
        dest.writeString(memberName)
        dest.writeString(phoneNumber)
        dest.writeLong(rewardId)
        dest.writeString(rewardTitle)
        dest.writeString(issuedDate)
        // Nullable fields use a presence flag: rewardUom = 5 writes 1 then 5, while null writes
        // only 0, and the reader checks that flag before deciding whether to read a value.
        if (rewardUom != null) {
            dest.writeInt(1)
            dest.writeInt(rewardUom!!)
        } else {
            dest.writeInt(0)
        }
        if (rewardValue != null) {
            dest.writeInt(1)
            dest.writeDouble(rewardValue!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(rewardStatus)
        dest.writeString(createDate)
        dest.writeString(shopName)
        dest.writeLong(rewardType)
        dest.writeString(title)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(utilizeLocation)
        dest.writeString(utilizeLocationPhotoUrl)
        dest.writeString(photoUrl)
        if (voucherType != null) {
            dest.writeInt(1)
            dest.writeInt(voucherType!!)
        } else {
            dest.writeInt(0)
        }
        if (rewardSubType != null) {
            dest.writeInt(1)
            dest.writeInt(rewardSubType!!)
        } else {
            dest.writeInt(0)
        }
        if (rewardQty != null) {
            dest.writeInt(1)
            dest.writeInt(rewardQty!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(rewardQtyBalance)
        // Non-null booleans go out as 1 or 0 and are read back as readInt() != 0.
        dest.writeInt(if (isUnlimitedQty) 1 else 0)
        dest.writeInt(if (isFullyRedeem) 1 else 0)
        if (rewardValueUom != null) {
            dest.writeInt(1)
            dest.writeInt(rewardValueUom!!)
        } else {
            dest.writeInt(0)
        }
        if (partnerCost != null) {
            dest.writeInt(1)
            dest.writeDouble(partnerCost!!)
        } else {
            dest.writeInt(0)
        }
        if (reimbursementCost != null) {
            dest.writeInt(1)
            dest.writeInt(reimbursementCost!!)
        } else {
            dest.writeInt(0)
        }
        if (sellingAmountUom != null) {
            dest.writeInt(1)
            dest.writeInt(sellingAmountUom!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeDouble(sellingDiscountAmount)
        dest.writeDouble(sellingAmount)
        dest.writeDouble(sellingDiscountPercentage)
        dest.writeInt(quantity)
        dest.writeString(html)
        // A nullable Boolean takes two ints when present: true is written as 1, 1 and false as 1,
        // 0, while null is a single 0, so all three states come back distinct.
        if (addedFromCart != null) {
            dest.writeInt(1)
            if (addedFromCart!!) dest.writeInt(1) else dest.writeInt(0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(itemId)
        // No presence flag is needed here because Parcel marks a null array itself and
        // createStringArray returns null for it.
        dest.writeStringArray(availableLocations)
        // validLocation is non-null, so it is written inline with no flag and read back through
        // ValidLocationModel.CREATOR at the same position.
        validLocation.writeToParcel(dest, 0)
        dest.writeInt(if (isTransferable) 1 else 0)
        dest.writeString(bannerUrl)
        dest.writeInt(redemptionPerShopperPerDay)
        dest.writeInt(redemptionPerShopperPerReward)
        // The list is written as flag, size, then each element in order; an empty list writes 1, 0
        // and comes back as an empty list, not null.
        if (issueAt != null) {
            dest.writeInt(1)
            dest.writeInt(issueAt!!.size)
            for (location in issueAt!!) {
                location.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(locationName)
        // Same three-state encoding as addedFromCart, and it is the last value written, so it must
        // stay the last value read.
        if (isGift != null) {
            dest.writeInt(1)
            if (isGift!!) dest.writeInt(1) else dest.writeInt(0)
        } else {
            dest.writeInt(0)
        }
    }


    // Android looks up a static field named CREATOR to rebuild Parcelable objects; JvmField
    // exposes it as a plain static field rather than through the companion.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardModel> = RewardModelCreator()
    }

    // Rebuilds a RewardModel by reading values positionally and passing them straight into the
    // primary constructor, so argument order must follow both the constructor and writeToParcel.
    class RewardModelCreator : Parcelable.Creator<RewardModel> {
        /**
         * serialNumber and html are non-null properties and are always written as strings, so
         * their reads are asserted non-null; each "if (readInt() != 0)" consumes the presence flag
         * before optionally reading the value.
         */
        override fun createFromParcel(source: Parcel): RewardModel {
            return RewardModel(
                    source.readLong(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readDouble() else null,
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readDouble() else null,
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readInt(),
                    source.readString()!!,
                    if (source.readInt() != 0) source.readInt() != 0 else null,
                    source.readString(),
                    source.createStringArray(),
                    ValidLocationModel.CREATOR.createFromParcel(source),
                    source.readInt() != 0,
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() != 0) {
                        // elements are written one after another without a per-item presence flag
                        val size = source.readInt()
                        // Presizing with the read count avoids regrowth; each element is parsed by
                        // LocationModel.CREATOR, which must consume exactly what
                        // LocationModel.writeToParcel produced for the next element to line up.
                        ArrayList<LocationModel>(size).apply {
                            repeat(size) { add(LocationModel.CREATOR.createFromParcel(source)) }
                        }
                    } else null,
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() != 0 else null)
        }

        /**
         * Used by Parcel when unmarshalling arrays of this type; the slots start null and are
         * filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<RewardModel?> {
            return arrayOfNulls(size)
        }
    }

    // Replaces the data class equality: two models are equal when transId, rewardId and itemId
    // match, even if titles, amounts or selected differ, which affects lookups in sets, maps and
    // list contains calls.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of any other class is never equal, and null fails
        // here too.
        if (javaClass != other?.javaClass) return false

        other as RewardModel

        if (transId != other.transId) return false
        if (rewardId != other.rewardId) return false
        if (itemId != other.itemId) return false

        return true
    }

    // Built from the same three fields as equals so equal models share a hash; for transId 0,
    // rewardId 1 and itemId null the result is 31 * (31 * 0 + 1) + 0 = 31.
    override fun hashCode(): Int {
        var result = transId.hashCode()
        result = 31 * result + rewardId.hashCode()
        result = 31 * result + (itemId?.hashCode() ?: 0)
        return result
    }

    // Arrays.toString prints the contents of availableLocations instead of the array's identity;
    // several labels use the JSON key spelling, such as rewardUOM and IsAddedFromCart, rather than
    // the property names.
    override fun toString(): String {
        return "RewardModel(transId=$transId, transNo=$transNo, serialNumber=$serialNumber, memberId=$memberId, memberName=$memberName, phoneNumber=$phoneNumber, rewardId=$rewardId, rewardTitle=$rewardTitle, issuedDate=$issuedDate, rewardUOM=$rewardUom, rewardValue=$rewardValue, rewardStatus=$rewardStatus, createDate=$createDate, shopName=$shopName, rewardType=$rewardType, title=$title, startDate=$startDate, endDate=$endDate, utilizeLocation=$utilizeLocation, utilizeLocationPhotoUrl=$utilizeLocationPhotoUrl, photoUrl=$photoUrl, voucherType=$voucherType, rewardSubType=$rewardSubType, rewardQty=$rewardQty, rewardQtyBalance=$rewardQtyBalance, isUnlimitedQty=$isUnlimitedQty, isFullyRedeem=$isFullyRedeem, rewardValueUOM=$rewardValueUom, partnerCost=$partnerCost, reimbursementCost=$reimbursementCost, sellingAmountUOM=$sellingAmountUom, sellingDiscountAmount=$sellingDiscountAmount, sellingAmount=$sellingAmount, sellingDiscountPercentage=$sellingDiscountPercentage, quantity=$quantity, html=$html, IsAddedFromCart=$addedFromCart, id=$itemId, availableLocations=${Arrays.toString(availableLocations)}, validLocation=$validLocation, isTransferable=$isTransferable, bannerUrl=$bannerUrl, redemptionPerShopperPerDay=$redemptionPerShopperPerDay, redemptionPerShopperPerReward=$redemptionPerShopperPerReward, issueAt=$issueAt, locationName=$locationName, isGift=$isGift)"
    }


}
