/*
 * Holds one receipt's details under the JSON keys in the annotations: two amounts, property and
 * tenant ids, receipt id and number, date, receipt link, transaction number, an encoded string and
 * a member remark. Setters let callers change most fields after construction. equals, hashCode and
 * toString all cover the same eleven fields. The parcel form writes a presence flag before each of
 * the two boxed numbers (amount and receiptId) and writes the rest directly. ReceiptCreator must
 * read everything in exactly that order.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptModel implements Parcelable {
    @com.google.gson.annotations.SerializedName("amount")
    private Double amount;
    @com.google.gson.annotations.SerializedName("EncodedString")
    private String encodedString;
    @com.google.gson.annotations.SerializedName("MemberRemark")
    private String memberRemark;
    @com.google.gson.annotations.SerializedName("propertyId")
    private String propertyId;
    @com.google.gson.annotations.SerializedName("receiptId")
    private Long receiptId;
    @com.google.gson.annotations.SerializedName("receiptNumber")
    private String receiptNumber;
    /**
     * Gson binds this field to the key recieptUrl given in the annotation, not to the field name,
     * so renaming the field leaves the JSON key unchanged.
     */
    @com.google.gson.annotations.SerializedName("recieptUrl")
    private String receiptUrl;
    @com.google.gson.annotations.SerializedName("tenantId")
    private String tenantId;
    @com.google.gson.annotations.SerializedName("transactionDate")
    private String transactionDate;
    @com.google.gson.annotations.SerializedName("TransNo")
    private String transNo;
    /**
     * totalAmount is a primitive double, so unlike the boxed amount it can never be null and
     * defaults to 0.0.
     */
    @com.google.gson.annotations.SerializedName("TotalAmount")
    private double totalAmount;


    public ReceiptModel() {
        // Mask 2047 has bits 1, 4, 16 and 256 set. The mask constructor therefore yields amount
        // 0.0, receiptId 0, tenantId "" and totalAmount 0.0, with every other field null.
        this(null, null, null, null, null, null, null, null, 0.0, null, null, 2047);
    }

    /**
     * ReceiptCreator uses this eleven-argument form. Its parameters follow parcel order, not field
     * declaration order.
     */
    public ReceiptModel(Double d, String str, Long l, String str2, String str3, String str4, String str5, String str6, double d2, String str7, String str8) {
        this.amount = d;
        this.propertyId = str;
        this.receiptId = l;
        this.receiptNumber = str2;
        this.tenantId = str3;
        this.transactionDate = str4;
        this.receiptUrl = str5;
        this.transNo = str6;
        this.totalAmount = d2;
        this.encodedString = str7;
        this.memberRemark = str8;
    }

    /**
     * Only the mask and d2 reach the fields. Bit 1 sets amount to 0.0, bit 4 sets receiptId to 0,
     * bit 16 sets tenantId to "", and bit 256 sets totalAmount to 0.0 while a clear bit 256 keeps
     * d2. Every other field, and each of those fields whose bit is clear, becomes null.
     */
    public ReceiptModel(Double d, String str, Long l, String str2, String str3, String str4, String str5, String str6, double d2, String str7, String str8, int i) {
        this((i & 1) != 0 ? Double.valueOf(0.0d) : null, null, (i & 4) != 0 ? Long.valueOf(0) : null, null, (i & 16) != 0 ? "" : null, null, null, null, (i & 256) != 0 ? 0.0d : d2, null, null);
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final String getReceiptUrl() {
        return this.receiptUrl;
    }

    public final void setAmount(Double d) {
        this.amount = d;
    }

    public final void setEncodedString(String str) {
        this.encodedString = str;
    }

    
    public int describeContents() {
        return 0;
    }

    public final void setMemberRemark(String str) {
        this.memberRemark = str;
    }

    
    public boolean equals(Object obj) {
        if (this != obj) {
            // totalAmount is compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0. The boxed amount and receiptId go through Intrinsics.areEqual, which relies on
            // Double.equals and Long.equals with the same NaN and signed-zero behaviour.
            return (obj instanceof ReceiptModel) && Intrinsics.areEqual(this.amount, ((ReceiptModel) obj).amount) && Intrinsics.areEqual(this.propertyId, ((ReceiptModel) obj).propertyId) && Intrinsics.areEqual(this.receiptId, ((ReceiptModel) obj).receiptId) && Intrinsics.areEqual(this.receiptNumber, ((ReceiptModel) obj).receiptNumber) && Intrinsics.areEqual(this.tenantId, ((ReceiptModel) obj).tenantId) && Intrinsics.areEqual(this.transactionDate, ((ReceiptModel) obj).transactionDate) && Intrinsics.areEqual(this.receiptUrl, ((ReceiptModel) obj).receiptUrl) && Intrinsics.areEqual(this.transNo, ((ReceiptModel) obj).transNo) && Double.compare(this.totalAmount, ((ReceiptModel) obj).totalAmount) == 0 && Intrinsics.areEqual(this.encodedString, ((ReceiptModel) obj).encodedString) && Intrinsics.areEqual(this.memberRemark, ((ReceiptModel) obj).memberRemark);
        }
        return true;
    }

    public final void setPropertyId(String str) {
        this.propertyId = str;
    }

    public final void setTenantId(String str) {
        this.tenantId = str;
    }

    public final void setTotalAmount(double d) {
        this.totalAmount = d;
    }

    
    public int hashCode() {
        int i;
        int i2;
        Double d = this.amount;
        int i3 = 0;
        // Folds all eleven fields in equals order with multiplier 31, counting null as 0.
        // totalAmount is hashed through Double.valueOf, so its hash agrees with the Double.compare
        // test in equals.
        int hashCode = (d != null ? d.hashCode() : 0) * 31;
        String str = this.propertyId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Long l = this.receiptId;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        String str2 = this.receiptNumber;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.tenantId;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.transactionDate;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.receiptUrl;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.transNo;
        if (str6 != null) {
            i = str6.hashCode();
        } else {
            i = 0;
        }
        int hashCode8 = (((hashCode7 + i) * 31) + Double.valueOf(this.totalAmount).hashCode()) * 31;
        String str7 = this.encodedString;
        if (str7 != null) {
            i2 = str7.hashCode();
        } else {
            i2 = 0;
        }
        int i4 = (hashCode8 + i2) * 31;
        String str8 = this.memberRemark;
        if (str8 != null) {
            i3 = str8.hashCode();
        }
        return i4 + i3;
    }

    public final void setTransNo(String str) {
        this.transNo = str;
    }

    public final void setTransactionDate(String str) {
        this.transactionDate = str;
    }

    
    public String toString() {
        // Where a JSON key differs from the field name (recieptUrl, TransNo, TotalAmount,
        // EncodedString, MemberRemark), the label uses the key.
        return "ReceiptModel(amount=" + this.amount + ", propertyId=" + this.propertyId + ", receiptId=" + this.receiptId + ", receiptNumber=" + this.receiptNumber + ", tenantId=" + this.tenantId + ", transactionDate=" + this.transactionDate + ", recieptUrl=" + this.receiptUrl + ", TransNo=" + this.transNo + ", TotalAmount=" + this.totalAmount + ", EncodedString=" + this.encodedString + ", MemberRemark=" + this.memberRemark + ")";
    }

    
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        Double d = this.amount;
        // writeDouble cannot take null, so the value goes after a flag of 1, or a flag of 0 is
        // written alone; a null amount survives the round trip.
        if (d != null) {
            parcel.writeInt(1);
            parcel.writeDouble(d);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.propertyId);
        Long l = this.receiptId;
        // Same flag scheme for the boxed receiptId, written after propertyId so the reader meets
        // it in that position.
        if (l != null) {
            parcel.writeInt(1);
            parcel.writeLong(l);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.receiptNumber);
        parcel.writeString(this.tenantId);
        parcel.writeString(this.transactionDate);
        parcel.writeString(this.receiptUrl);
        parcel.writeString(this.transNo);
        // totalAmount is primitive, so it is written without a flag.
        parcel.writeDouble(this.totalAmount);
        parcel.writeString(this.encodedString);
        parcel.writeString(this.memberRemark);
    }

    
    public static final class ReceiptCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Long l = null;
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The amount flag and value are read before the propertyId string, mirroring the write
            // order. A flag of 0 leaves amount null and no double is consumed.
            Double valueOf = parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null;
            String readString = parcel.readString();
            if (parcel.readInt() != 0) {
                l = Long.valueOf(parcel.readLong());
            }
            // The remaining reads run left to right in argument order: receiptNumber, tenantId,
            // transactionDate, receiptUrl and transNo, then totalAmount as a double, then
            // encodedString and memberRemark.
            return new ReceiptModel(valueOf, readString, l, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new ReceiptModel[i];
        }
    }

    public static final Creator CREATOR = new ReceiptCreator();
}
