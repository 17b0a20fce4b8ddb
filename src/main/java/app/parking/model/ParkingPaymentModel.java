/*
 * Records one parking payment, with strings for order, transaction, plate, times, property, lot
 * and currency, plus nullable Double amounts, as mapped by Gson and carried through Parcel. The
 * seventeen-argument constructor fixes the shared order: toString, hashCode, writeToParcel and the
 * creator all walk the fields in that order rather than in declaration order. A masked constructor
 * builds defaulted instances for the no-argument constructor. The amount setters let amounts
 * change after construction, which also changes the results of equals and hashCode.
 */
package app.parking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ParkingPaymentModel implements Parcelable {
   /**
    * Android locates this static CREATOR to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator CREATOR = new ParkingPaymentModelCreator();
   /**
    * Amounts are boxed so each can be null, and the parcel keeps null distinct from 0.0 by writing
    * a presence int.
    */
   @SerializedName("complimentaryAmount")
   private Double complimentaryAmount;
   @SerializedName("parkingAmount")
   private Double parkingAmount;
   @SerializedName("totalAmount")
   private Double totalAmount;
   @SerializedName("valetAmount")
   private Double valetAmount;
   @SerializedName("paid")
   private Double paid;
   @SerializedName("discountVoucher")
   private Double discountVoucher;
   /**
    * Identifier and time fields are plain strings as received; nothing here parses or validates
    * them.
    */
   @SerializedName("orderId")
   private String orderId;
   @SerializedName("transactionId")
   private String transactionId;
   @SerializedName("plateNumber")
   private String plateNumber;
   @SerializedName("inTime")
   private String inTime;
   @SerializedName("paymentTime")
   private String paymentTime;
   @SerializedName("property")
   private String property;
   @SerializedName("propertyName")
   private String propertyName;
   @SerializedName("parkedLot")
   private String parkedLot;
   @SerializedName("currency")
   private String currency;
   @SerializedName("outTime")
   private String outTime;
   @SerializedName("chargeAmount")
   private Double chargeAmount;

   public ParkingPaymentModel() {
      // Mask 131071 is 0x1FFFF, with all seventeen bits set, so every string except inTime,
      // paymentTime and propertyName becomes empty, those three stay null, and all seven amounts
      // become 0.0. Gson uses a no-argument constructor when one exists, so a JSON object lacking
      // a key leaves that field at these defaults.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Double)null, (Double)null, (Double)null, (Double)null, (Double)null, (Double)null, (Double)null, 131071);
   }

   // Bits set in defaultsMask give the matching field "" or 0.0; every other field, and always
   // inTime, paymentTime and propertyName, stays null. The value arguments are not used.
   public ParkingPaymentModel(String orderId, String transactionId, String plateNumber, String inTime, String paymentTime, String property, String parkedLot, String currency, String outTime, String propertyName, Double chargeAmount, Double complimentaryAmount, Double parkingAmount, Double totalAmount, Double valetAmount, Double paid, Double discountVoucher, int defaultsMask) {
      // Each bit follows an argument position: 1 is orderId, 2 transactionId, 4 plateNumber, 0x20
      // through 0x100 cover property to outTime, and 0x400 through 0x10000 cover chargeAmount to
      // discountVoucher. Example: mask 0x401 gives an empty orderId and a chargeAmount of 0.0,
      // with everything else null. Bits 8, 0x10 and 0x200 have no effect.
      this((defaultsMask & 1) != 0 ? "" : null,
              (defaultsMask & 2) != 0 ? "" : null,
              (defaultsMask & 4) != 0 ? "" : null,
              null,
              null,
              (defaultsMask & 0x20) != 0 ? "" : null,
              (defaultsMask & 0x40) != 0 ? "" : null,
              (defaultsMask & 0x80) != 0 ? "" : null,
              (defaultsMask & 0x100) == 0 ? null : "",
              null,
              (defaultsMask & 0x400) != 0 ? Double.valueOf(0.0D) : null,
              (defaultsMask & 0x800) != 0 ? Double.valueOf(0.0D) : null,
              (defaultsMask & 0x1000) != 0 ? Double.valueOf(0.0D) : null,
              (defaultsMask & 0x2000) != 0 ? Double.valueOf(0.0D) : null,
              (defaultsMask & 0x4000) != 0 ? Double.valueOf(0.0D) : null,
              (defaultsMask & 0x8000) != 0 ? Double.valueOf(0.0D) : null,
              (defaultsMask & 0x10000) != 0 ? Double.valueOf(0.0D) : null);
   }

   /**
    * The parameter order differs from the field declaration order. The creator passes parcel
    * values in this order, so reordering parameters would break unparceling. Arguments are stored
    * as given, nulls included.
    */
   public ParkingPaymentModel(String orderId, String transactionId, String plateNumber, String inTime, String paymentTime, String property, String parkedLot, String currency, String outTime, String propertyName, Double chargeAmount, Double complimentaryAmount, Double parkingAmount, Double totalAmount, Double valetAmount, Double paid, Double discountVoucher) {
      this.orderId = orderId;
      this.transactionId = transactionId;
      this.plateNumber = plateNumber;
      this.inTime = inTime;
      this.paymentTime = paymentTime;
      this.property = property;
      this.parkedLot = parkedLot;
      this.currency = currency;
      this.outTime = outTime;
      this.propertyName = propertyName;
      this.chargeAmount = chargeAmount;
      this.complimentaryAmount = complimentaryAmount;
      this.parkingAmount = parkingAmount;
      this.totalAmount = totalAmount;
      this.valetAmount = valetAmount;
      this.paid = paid;
      this.discountVoucher = discountVoucher;
   }

   public final String getCurrency() {
      return this.currency;
   }

   /**
    * These setters change fields used by equals and hashCode, so an instance held as a key in a
    * hash-based map or set must not be changed while it is stored there.
    */
   public final void setChargeAmount(Double chargeAmount) {
      this.chargeAmount = chargeAmount;
   }

   public final void setComplimentaryAmount(Double complimentaryAmount) {
      this.complimentaryAmount = complimentaryAmount;
   }

   public final void setParkingAmount(Double parkingAmount) {
      this.parkingAmount = parkingAmount;
   }

   public final void setTotalAmount(Double totalAmount) {
      this.totalAmount = totalAmount;
   }

   public final Double getValetAmount() {
      return this.valetAmount;
   }

   public final void setValetAmount(Double valetAmount) {
      this.valetAmount = valetAmount;
   }

   public final Double getPaid() {
      return this.paid;
   }

   public final void setPaid(Double paid) {
      this.paid = paid;
   }

   public final Double getDiscountVoucher() {
      return this.discountVoucher;
   }

   public final void setDiscountVoucher(Double discountVoucher) {
      this.discountVoucher = discountVoucher;
   }

   public final String getOrderId() {
      return this.orderId;
   }

   public final String getPlateNumber() {
      return this.plateNumber;
   }

   public final String getInTime() {
      return this.inTime;
   }

   public final String getPaymentTime() {
      return this.paymentTime;
   }

   public final String getProperty() {
      return this.property;
   }

   public final String getParkedLot() {
      return this.parkedLot;
   }

   public final String getOutTime() {
      return this.outTime;
   }

   public final Double getChargeAmount() {
      return this.chargeAmount;
   }

   public final Double getComplimentaryAmount() {
      return this.complimentaryAmount;
   }

   public final Double getParkingAmount() {
      return this.parkingAmount;
   }

   public final Double getTotalAmount() {
      return this.totalAmount;
   }

   /**
    * Returns 0 because writeToParcel writes no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Compares all seventeen fields. Intrinsics.areEqual treats two nulls as equal and otherwise
    * calls equals, so the amounts follow Double.equals, under which 0.0 and -0.0 differ and NaN
    * equals NaN.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParkingPaymentModel) {
            ParkingPaymentModel model = (ParkingPaymentModel)other;
            if (Intrinsics.areEqual(this.orderId, model.orderId) && Intrinsics.areEqual(this.transactionId, model.transactionId)
                    && Intrinsics.areEqual(this.plateNumber, model.plateNumber) && Intrinsics.areEqual(this.inTime, model.inTime)
                    && Intrinsics.areEqual(this.paymentTime, model.paymentTime) && Intrinsics.areEqual(this.property, model.property)
                    && Intrinsics.areEqual(this.parkedLot, model.parkedLot) && Intrinsics.areEqual(this.currency, model.currency)
                    && Intrinsics.areEqual(this.outTime, model.outTime) && Intrinsics.areEqual(this.propertyName, model.propertyName)
                    && Intrinsics.areEqual(this.chargeAmount, model.chargeAmount)
                    && Intrinsics.areEqual(this.complimentaryAmount, model.complimentaryAmount)
                    && Intrinsics.areEqual(this.parkingAmount, model.parkingAmount)
                    && Intrinsics.areEqual(this.totalAmount, model.totalAmount)
                    && Intrinsics.areEqual(this.valetAmount, model.valetAmount) && Intrinsics.areEqual(this.paid, model.paid)
                    && Intrinsics.areEqual(this.discountVoucher, model.discountVoucher)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Folds the seventeen fields in constructor order as result*31 plus the field hash, using 0 for
    * null and letting int overflow wrap. With all fields null the result is 0; with only
    * discountVoucher set, the result is just its hash. Because equals compares the same fields,
    * equal instances get equal hashes.
    */
   @Override
   public int hashCode() {
      int result = this.orderId != null ? this.orderId.hashCode() : 0;
      result = result * 31 + (this.transactionId != null ? this.transactionId.hashCode() : 0);
      result = result * 31 + (this.plateNumber != null ? this.plateNumber.hashCode() : 0);
      result = result * 31 + (this.inTime != null ? this.inTime.hashCode() : 0);
      result = result * 31 + (this.paymentTime != null ? this.paymentTime.hashCode() : 0);
      result = result * 31 + (this.property != null ? this.property.hashCode() : 0);
      result = result * 31 + (this.parkedLot != null ? this.parkedLot.hashCode() : 0);
      result = result * 31 + (this.currency != null ? this.currency.hashCode() : 0);
      result = result * 31 + (this.outTime != null ? this.outTime.hashCode() : 0);
      result = result * 31 + (this.propertyName != null ? this.propertyName.hashCode() : 0);
      result = result * 31 + (this.chargeAmount != null ? this.chargeAmount.hashCode() : 0);
      result = result * 31 + (this.complimentaryAmount != null ? this.complimentaryAmount.hashCode() : 0);
      result = result * 31 + (this.parkingAmount != null ? this.parkingAmount.hashCode() : 0);
      result = result * 31 + (this.totalAmount != null ? this.totalAmount.hashCode() : 0);
      result = result * 31 + (this.valetAmount != null ? this.valetAmount.hashCode() : 0);
      result = result * 31 + (this.paid != null ? this.paid.hashCode() : 0);
      return result * 31 + (this.discountVoucher != null ? this.discountVoucher.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Null fields print as null, and amounts print through Double.toString.
      return "ParkingPaymentModel(orderId=" + this.orderId + ", transactionId=" + this.transactionId
              + ", plateNumber=" + this.plateNumber + ", inTime=" + this.inTime + ", paymentTime=" + this.paymentTime
              + ", property=" + this.property + ", parkedLot=" + this.parkedLot + ", currency=" + this.currency
              + ", outTime=" + this.outTime + ", propertyName=" + this.propertyName + ", chargeAmount=" + this.chargeAmount
              + ", complimentaryAmount=" + this.complimentaryAmount + ", parkingAmount=" + this.parkingAmount
              + ", totalAmount=" + this.totalAmount + ", valetAmount=" + this.valetAmount + ", paid=" + this.paid
              + ", discountVoucher=" + this.discountVoucher + ")";
   }

   /**
    * Ten strings come first, then seven amounts, and readers must take them back in exactly this
    * sequence.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.orderId);
      parcel.writeString(this.transactionId);
      parcel.writeString(this.plateNumber);
      parcel.writeString(this.inTime);
      parcel.writeString(this.paymentTime);
      parcel.writeString(this.property);
      parcel.writeString(this.parkedLot);
      parcel.writeString(this.currency);
      parcel.writeString(this.outTime);
      parcel.writeString(this.propertyName);
      // Each amount writes a presence int, then the double only when the amount is present: null
      // writes 0, while 12.5 writes 1 then 12.5.
      if (this.chargeAmount != null) {
         parcel.writeInt(1);
         // The value is unboxed here, and the null check above keeps the unboxing from failing.
         parcel.writeDouble(this.chargeAmount);
      } else {
         parcel.writeInt(0);
      }

      // The same presence-int pattern repeats for each amount in the order chargeAmount,
      // complimentaryAmount, parkingAmount, totalAmount, valetAmount, paid, discountVoucher.
      if (this.complimentaryAmount != null) {
         parcel.writeInt(1);
         parcel.writeDouble(this.complimentaryAmount);
      } else {
         parcel.writeInt(0);
      }

      if (this.parkingAmount != null) {
         parcel.writeInt(1);
         parcel.writeDouble(this.parkingAmount);
      } else {
         parcel.writeInt(0);
      }

      if (this.totalAmount != null) {
         parcel.writeInt(1);
         parcel.writeDouble(this.totalAmount);
      } else {
         parcel.writeInt(0);
      }

      if (this.valetAmount != null) {
         parcel.writeInt(1);
         parcel.writeDouble(this.valetAmount);
      } else {
         parcel.writeInt(0);
      }

      if (this.paid != null) {
         parcel.writeInt(1);
         parcel.writeDouble(this.paid);
      } else {
         parcel.writeInt(0);
      }

      if (this.discountVoucher != null) {
         parcel.writeInt(1);
         parcel.writeDouble(this.discountVoucher);
      } else {
         parcel.writeInt(0);
      }

   }

   public static final class ParkingPaymentModelCreator implements Parcelable.Creator {
      @Override
      public final Object[] newArray(int size) {
         return new ParkingPaymentModel[size];
      }

      @Override
      public final Object createFromParcel(Parcel in) {
         // Java evaluates arguments left to right, so the ten readString calls fill orderId
         // through propertyName, and each amount's presence readInt comes before its readDouble. A
         // 0 flag yields null and consumes no double, which keeps the later reads aligned.
         return new ParkingPaymentModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                 in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null,
                 in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null,
                 in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null,
                 in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null,
                 in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null,
                 in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null,
                 in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null);
      }

   }
}
