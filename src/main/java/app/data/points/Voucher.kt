/*
 * Voucher holds voucher data mapped by Gson from the JSON keys in its annotations, and it moves
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR reads them back in exactly that order, so the two must change together. The nested
 * reward and validLocation models are passed to their own writeToParcel and CREATOR. Equality and
 * hashing use only five of the fields, and the mutable selected flag is kept out of the parcel.
 */
package app.data.points

import android.os.Parcel
import android.os.Parcelable
import app.common.model.ValidLocationModel
import app.model.member.UserModel
import com.google.gson.annotations.SerializedName

class Voucher(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("createDate") private val createDate: String?,
    @field:SerializedName("endDate") val endDate: String?,
    @field:SerializedName("reward") val reward: RewardModel?,
    @field:SerializedName("rewardStatus") private val rewardStatus: Int,
    @field:SerializedName("serialNumber") val serialNumber: String,
    @field:SerializedName("startDate") val startDate: String,
    @field:SerializedName("shareLink") private val shareLink: String,
    @field:SerializedName("userId") private val userId: String,
    @field:SerializedName("isGift") val isGift: Boolean,
    @field:SerializedName("isTransferable") val isTransferable: Boolean,
    @field:SerializedName("validLocation") val validLocation: ValidLocationModel?,
    @field:SerializedName("sender") val sender: UserModel?,
) : Parcelable {
    /**
     * The no-argument form fills the fields with zero, null, empty strings or false. The
     * exceptions are reward and validLocation, which get default-constructed models instead of
     * null, while sender stays null.
     */
    constructor() : this(
        0,
        null,
        null,
        RewardModel(),//reward object
        0,//rewardStatus
        "",//serialNumber
        "",//start date
        "",//share link
        "",//user id
        false,
        false,
        ValidLocationModel(),
        null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format: id, the two dates, the reward flag and body, the
     * status, four strings, two booleans, the location flag and body, and then sender.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(createDate)
        dest.writeString(endDate)
        // nullable nested models are written as a presence flag followed by their fields
        if (reward != null) {
            dest.writeInt(1)
            reward.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(rewardStatus)
        dest.writeString(serialNumber)
        dest.writeString(startDate)
        dest.writeString(shareLink)
        dest.writeString(userId)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isGift) 1 else 0)
        dest.writeInt(if (isTransferable) 1 else 0)
        if (validLocation != null) {
            dest.writeInt(1)
            validLocation.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Unlike the flagged models, sender goes through writeParcelable, which records its class
        // name, so the reader must pass a class loader to rebuild it.
        dest.writeParcelable(sender, flags)
    }

    /**
     * Two vouchers are equal when id, endDate, rewardStatus, serialNumber and userId match, even
     * if dates, reward, location or sender differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Voucher

        if (id != other.id) return false
        if (endDate != other.endDate) return false
        if (rewardStatus != other.rewardStatus) return false
        if (serialNumber != other.serialNumber) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * The hash mixes the same five fields as equals with multiplier 31, so equal vouchers hash
     * alike, and a null endDate adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + rewardStatus
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    /**
     * This flag is declared in the class body rather than the constructor, so it is never parceled
     * and never compared, and a voucher rebuilt from a parcel starts with it false.
     */
    @JvmField
    var selected = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = object : Parcelable.Creator<Voucher> {
            override fun createFromParcel(source: Parcel): Voucher {
                val id = source.readLong()
                val createDate = source.readString()
                val endDate = source.readString()
                // A zero flag means the writer had a null reward, so no RewardModel data follows
                // and reading moves straight on to rewardStatus.
                val reward = if (source.readInt() != 0) {
                    RewardModel.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val rewardStatus = source.readInt()
                val serialNumber = source.readString()
                val startDate = source.readString()
                val shareLink = source.readString()
                val userId = source.readString()
                val isGift = source.readInt() != 0
                val isTransferable = source.readInt() != 0
                val validLocation = if (source.readInt() != 0) {
                    ValidLocationModel.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val sender = source.readParcelable<UserModel>(Voucher::class.java.classLoader)
                // The four non-null strings are asserted with !!, so a parcel that carries null in
                // any of them throws NullPointerException here.
                return Voucher(
                    id = id,
                    createDate = createDate,
                    endDate = endDate,
                    reward = reward,
                    rewardStatus = rewardStatus,
                    serialNumber = serialNumber!!,
                    startDate = startDate!!,
                    shareLink = shareLink!!,
                    userId = userId!!,
                    isGift = isGift,
                    isTransferable = isTransferable,
                    validLocation = validLocation,
                    sender = sender
                )
            }

            // The Parcelable machinery calls this to size arrays of vouchers, and every slot
            // starts as null.
            override fun newArray(size: Int): Array<Voucher?> {
                return arrayOfNulls(size)
            }
        }
    }
}
