/*
 * Gson model of a card payment response whose "msg" object holds one amount, read from
 * "netsAmountDeducted"; equality, hash and text form all follow that amount.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ENetCcResponse {
    @SerializedName("msg")
    private ENetCcResponseMessage message;

    public static final class ENetCcResponseMessage {
        @SerializedName("netsAmountDeducted")
        private double deductedAmount = 0.0;

        @Override
        public boolean equals(Object obj) {
            // Double.compare counts NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==, which keeps equals in line with Double.hashCode.
            return this == obj || (obj instanceof ENetCcResponseMessage &&
                    Double.compare(this.deductedAmount, ((ENetCcResponseMessage) obj).deductedAmount) == 0);
        }

        public int hashCode() {
            return Double.hashCode(this.deductedAmount);
        }

        @Override
        public String toString() {
            return "ENetCCResponseMessageModel(deductedAmount=" + this.deductedAmount + ")";
        }
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ENetCcResponse && Intrinsics.areEqual(
                this.message, ((ENetCcResponse) obj).message));
    }

    public int hashCode() {
        ENetCcResponseMessage message = this.message;
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ENetCCResponseModel(msg=" + this.message + ")";
    }
}
