/*
 * Carries the result of a parking charge lookup: plate, amounts, currency, entry and exit times,
 * lot, property, season pass entries, status, transaction and valet details, plus an error code.
 * JSON binding fills it by the @SerializedName keys, and only chargeAmount, parkedLot and property
 * have getters. equals, hashCode and toString cover all fifteen fields in the constructor's
 * parameter order, which differs from the field declaration order. writeToParcel and the nested
 * Creator must use the same sequence of values, because a Parcel holds no field names and one
 * misplaced read shifts every later field.
 */
package app.parking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("valetCharge")
    private Double valetCharge;
    @SerializedName("outDateTime")
    private String outDateTime;
    /**
     * The elements are untyped and are parcelled one by one with writeValue, so each must be a
     * type that Parcel.writeValue supports.
     */
    @SerializedName("seasonPassInfor")
    private List<? extends Object> seasonPassInfor;
    @SerializedName("chargeAmount")
    private Double chargeAmount;
    @SerializedName("carPlateNo")
    private String carPlateNo;
    @SerializedName("status")
    private Boolean status;
    @SerializedName("parkedLot")
    private String parkedLot;
    @SerializedName("totalAmount")
    private Double totalAmount;
    @SerializedName("parkingAmount")
    private Double parkingAmount;
    @SerializedName("property")
    private String property;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("valetType")
    private String valetType;
    @SerializedName("inDateTime")
    private String inDateTime;
    @SerializedName("currency")
    private String currency;
    @SerializedName("errorCode")
    private Integer errorCode;

    public final Double getChargeAmount() {
        return this.chargeAmount;
    }

    public final String getParkedLot() {
        return this.parkedLot;
    }

    public final String getProperty() {
        return this.property;
    }

    /**
     * The parameters follow alphabetical order rather than the field declaration order. Callers
     * must pass all fifteen by position, and any of them may be null.
     */
    public ChargeModel(String carPlateNo, Double chargeAmount, String currency, Integer errorCode, String inDateTime, String outDateTime, String parkedLot, Double parkingAmount, String property, List<? extends Object> seasonPassInfor, Boolean status, Double totalAmount, String transactionId, Double valetCharge, String valetType) {
        this.carPlateNo = carPlateNo;
        this.chargeAmount = chargeAmount;
        this.currency = currency;
        this.errorCode = errorCode;
        this.inDateTime = inDateTime;
        this.outDateTime = outDateTime;
        this.parkedLot = parkedLot;
        this.parkingAmount = parkingAmount;
        this.property = property;
        this.seasonPassInfor = seasonPassInfor;
        this.status = status;
        this.totalAmount = totalAmount;
        this.transactionId = transactionId;
        this.valetCharge = valetCharge;
        this.valetType = valetType;
    }

    public ChargeModel() {
        // The defaults set every Double to 0.0, errorCode to 0 and status to false, while the
        // strings and the pass list stay null.
        this((String)null, (Double)0.0D, (String)null, (Integer)0, (String)null, (String)null, (String)null, (Double)0.0D, (String)null, (List<? extends Object>)null, (Boolean)false, (Double)0.0D, (String)null, (Double)0.0D, (String)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChargeModel) {
                ChargeModel that = (ChargeModel)other;
                // Intrinsics.areEqual is null-safe and defers to Double.equals for the amounts.
                // Double.equals compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ.
                if (Intrinsics.areEqual(this.carPlateNo, that.carPlateNo) && Intrinsics.areEqual(this.chargeAmount, that.chargeAmount) && Intrinsics.areEqual(this.currency, that.currency) && Intrinsics.areEqual(this.errorCode, that.errorCode) && Intrinsics.areEqual(this.inDateTime, that.inDateTime) && Intrinsics.areEqual(this.outDateTime, that.outDateTime) && Intrinsics.areEqual(this.parkedLot, that.parkedLot) && Intrinsics.areEqual(this.parkingAmount, that.parkingAmount) && Intrinsics.areEqual(this.property, that.property) && Intrinsics.areEqual(this.seasonPassInfor, that.seasonPassInfor) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.totalAmount, that.totalAmount) && Intrinsics.areEqual(this.transactionId, that.transactionId) && Intrinsics.areEqual(this.valetCharge, that.valetCharge) && Intrinsics.areEqual(this.valetType, that.valetType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.carPlateNo;
        int last = 0;
        // This applies the same 31-based polynomial over fifteen fields, with null adding 0 and
        // int overflow wrapping silently. For example, if only transactionId is set to "a" (hash
        // 97), the sum becomes 97, then 3007 after the next multiply, then 93217, which is
        // returned.
        int result = (text != null ? text.hashCode() : 0) * 31;
        Double amount = this.chargeAmount;
        result += amount != null ? amount.hashCode() : 0;
        result *= 31;
        text = this.currency;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        Integer code = this.errorCode;
        result += code != null ? code.hashCode() : 0;
        result *= 31;
        text = this.inDateTime;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.outDateTime;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        text = this.parkedLot;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        amount = this.parkingAmount;
        result += amount != null ? amount.hashCode() : 0;
        result *= 31;
        text = this.property;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        List<? extends Object> list = this.seasonPassInfor;
        // A List hash depends on the order of its elements, so the same passes in a different
        // order usually give a different hash.
        result += list != null ? list.hashCode() : 0;
        result *= 31;
        Boolean flag = this.status;
        result += flag != null ? flag.hashCode() : 0;
        result *= 31;
        amount = this.totalAmount;
        result += amount != null ? amount.hashCode() : 0;
        result *= 31;
        text = this.transactionId;
        result += text != null ? text.hashCode() : 0;
        result *= 31;
        amount = this.valetCharge;
        result += amount != null ? amount.hashCode() : 0;
        result *= 31;
        text = this.valetType;
        if (text != null) {
            last = text.hashCode();
        }

        return result + last;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChargeModel(");
        // Nulls print as the word null, and pass entries appear through the list's own toString.
        builder.append("carPlateNo=" + this.carPlateNo + ", ");
        builder.append("chargeAmount=" + this.chargeAmount + ", ");
        builder.append("currency=" + this.currency + ", ");
        builder.append("errorCode=" + this.errorCode + ", ");
        builder.append("inDateTime=" + this.inDateTime + ", ");
        builder.append("outDateTime=" + this.outDateTime + ", ");
        builder.append("parkedLot=" + this.parkedLot + ", ");
        builder.append("parkingAmount=" + this.parkingAmount + ", ");
        builder.append("property=" + this.property + ", ");
        builder.append("seasonPassInfor=" + this.seasonPassInfor + ", ");
        builder.append("status=" + this.status + ", ");
        builder.append("totalAmount=" + this.totalAmount + ", ");
        builder.append("transactionId=" + this.transactionId + ", ");
        builder.append("valetCharge=" + this.valetCharge + ", ");
        builder.append("valetType=" + this.valetType + ")");
        String result = builder.toString();
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.carPlateNo);
        Double amount = this.chargeAmount;
        // Every nullable boxed value is written as a presence int (1 or 0), followed by the value
        // only when present, which keeps null distinct from 0.0 or 0 after the round trip.
        if (amount != null) {
            parcel.writeInt(1);
            parcel.writeDouble(amount);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.currency);
        Integer code = this.errorCode;
        if (code != null) {
            parcel.writeInt(1);
            parcel.writeInt(code);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.inDateTime);
        parcel.writeString(this.outDateTime);
        parcel.writeString(this.parkedLot);
        amount = this.parkingAmount;
        if (amount != null) {
            parcel.writeInt(1);
            parcel.writeDouble(amount);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.property);
        // The list is written as a presence flag, then its size, then each element through
        // writeValue, which tags each value with its type so that readValue can rebuild it.
        List items = this.seasonPassInfor;
        if (items != null) {
            parcel.writeInt(1);
            parcel.writeInt(items.size());
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                parcel.writeValue(item);
            }
        } else {
            parcel.writeInt(0);
        }

        Boolean flag = this.status;
        if (flag != null) {
            parcel.writeInt(1);
            // When present, status takes two ints: the presence flag, then 1 or 0 for its value.
            parcel.writeInt(flag ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        amount = this.totalAmount;
        if (amount != null) {
            parcel.writeInt(1);
            parcel.writeDouble(amount);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.transactionId);
        amount = this.valetCharge;
        if (amount != null) {
            parcel.writeInt(1);
            parcel.writeDouble(amount);
        } else {
            parcel.writeInt(0);
        }

        // valetType is the last value in the Parcel, so the Creator reads it last.
        parcel.writeString(this.valetType);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String carPlateNo = in.readString();
            // Each read mirrors the matching write in writeToParcel. Reading the flag before the
            // value is what lets a missing amount come back as null.
            Double chargeAmount = in.readInt() != 0 ? in.readDouble() : null;
            String currency = in.readString();
            Integer errorCode = in.readInt() != 0 ? in.readInt() : null;
            String inDateTime = in.readString();
            String outDateTime = in.readString();
            String parkedlot = in.readString();
            Double parkingAmount = in.readInt() != 0 ? in.readDouble() : null;
            String property = in.readString();
            List seasonPassInfor;
            if (in.readInt() != 0) {
                int size = in.readInt();
                // The list is pre-sized to the written count, and the loop counts down and reads
                // exactly that many elements, so an empty list that was written comes back empty
                // rather than null.
                seasonPassInfor = (List)(new ArrayList(size));

                while(size != 0) {
                    seasonPassInfor.add(in.readValue(Object.class.getClassLoader()));
                    --size;
                }
            } else {
                seasonPassInfor = null;
            }

            Boolean status = null;
            if (in.readInt() != 0) {
                int value = in.readInt();
                // Any non-zero stored value becomes true, which matches the 1 written for true.
                status = value != 0;
            }

            Double totalAmount = in.readInt() != 0 ? in.readDouble() : null;
            String transactionId = in.readString();
            Double valetCharge = in.readInt() != 0 ? in.readDouble() : null;
            String valetType = in.readString();
            // The arguments go in constructor order, and here that matches the read order. Adding
            // a field therefore means changing the write, the read and this call together.
            ChargeModel it = new ChargeModel(carPlateNo, chargeAmount, currency, errorCode, inDateTime, outDateTime, parkedlot, parkingAmount, property, seasonPassInfor, status, totalAmount, transactionId, valetCharge, valetType);
            return it;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ChargeModel[size];
        }
    }
}
