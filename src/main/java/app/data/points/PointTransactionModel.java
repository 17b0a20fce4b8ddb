/*
 * Extends ReceiptClaim with five fields bound to JSON keys: a reason, a transaction id, a
 * transaction reference, a boxed amount and an attached ReceiptModel. It has no parcel code of its
 * own. equals, hashCode and toString here look only at these five fields and not at any inherited
 * state.
 */
package app.data.points;

import kotlin.jvm.internal.Intrinsics;

public final class PointTransactionModel extends ReceiptClaim {
    @com.google.gson.annotations.SerializedName("reason")
    private String reason;
    @com.google.gson.annotations.SerializedName("receipt")
    private ReceiptModel receipt;
    @com.google.gson.annotations.SerializedName("transactionAmount")
    private Double transactionAmount;
    @com.google.gson.annotations.SerializedName("transactionId")
    private String transactionId;
    @com.google.gson.annotations.SerializedName("transactionReference")
    private String transactionReference;

    public PointTransactionModel() {
        // The superclass gets zero amounts, false and nulls plus a mask. No constructor or setter
        // here assigns the five fields, so they stay null unless filled from JSON.
        super(0.0, 0.0, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 134217727);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Instances that differ only in inherited ReceiptClaim state compare equal. The
            // receipt is compared through ReceiptModel.equals, which checks all eleven receipt
            // fields, and null fields match null fields.
            return (obj instanceof PointTransactionModel) && Intrinsics.areEqual(this.reason, ((PointTransactionModel) obj).reason) && Intrinsics.areEqual(this.transactionId, ((PointTransactionModel) obj).transactionId) && Intrinsics.areEqual(this.transactionReference, ((PointTransactionModel) obj).transactionReference) && Intrinsics.areEqual(this.transactionAmount, ((PointTransactionModel) obj).transactionAmount) && Intrinsics.areEqual(this.receipt, ((PointTransactionModel) obj).receipt);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields in the same order as equals, multiplying by 31 at each step
        // and counting null as 0, so equal objects hash alike.
        int hashCode = (this.reason != null ? this.reason.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (this.transactionId != null ? this.transactionId.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.transactionReference != null ? this.transactionReference.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.transactionAmount != null ? this.transactionAmount.hashCode() : 0)) * 31;
        return hashCode4 + (this.receipt != null ? this.receipt.hashCode() : 0);
    }

    public final String getReason() {
        return this.reason;
    }

    public final ReceiptModel getReceipt() {
        return this.receipt;
    }

    public final Double getTransactionAmount() {
        return this.transactionAmount;
    }

    
    public String toString() {
        return "PointTransactionModel(reason=" + this.reason + ", transactionId=" + this.transactionId + ", transactionReference=" + this.transactionReference + ", transactionAmount=" + this.transactionAmount + ", receipt=" + this.receipt + ")";
    }
}
