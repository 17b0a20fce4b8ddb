/*
 * Extends ReceiptClaim with a single reason string bound to the JSON key reason. equals, hashCode
 * and toString use that field alone, so inherited state plays no part in them.
 */
package app.data.points;

import kotlin.jvm.internal.Intrinsics;

public final class SpendingTransactionModel extends ReceiptClaim {
    @com.google.gson.annotations.SerializedName("reason")
    private String reason;

    public SpendingTransactionModel() {
        // The superclass gets zero amounts, false and nulls plus a mask. reason starts null and no
        // code here assigns it.
        super(0.0, 0.0, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 134217727);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two instances whose reasons are both null compare equal, whatever their inherited
            // ReceiptClaim fields hold.
            return (obj instanceof SpendingTransactionModel) && Intrinsics.areEqual(this.reason, ((SpendingTransactionModel) obj).reason);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.reason != null ? this.reason.hashCode() : 0;
    }

    
    @Override
    public String toString() {
        return new StringBuilder("SpendingTransactionModel(reason=").append(this.reason).append(")").toString();
    }
}
