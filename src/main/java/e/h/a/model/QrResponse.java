/*
 * Gson target for the QR response: a status plus a nested message whose readable parts are the
 * transaction status and the QR data string. QrMessage is public, non-final and has an explicit
 * no-argument constructor. As an inner class it still needs an enclosing QrResponse to be created
 * in code. The outer status has no getter.
 */
package e.h.a.model;

import com.google.gson.annotations.SerializedName;

public class QrResponse {
    @SerializedName("msg")
    private QrMessage message;
    @SerializedName("ss")
    private String status;

    public class QrMessage {
        @SerializedName("actionCode")
        private String actionCode;
        @SerializedName("netsTxnMsg")
        private String netsTxnMsg;
        @SerializedName("netsTxnRef")
        private String netsTxnRef;
        @SerializedName("netsTxnRespCode")
        private String netsTxnRespCode;
        @SerializedName("netsTxnStatus")
        private String netsTxnStatus;
        @SerializedName("paymentMode")
        private String paymentMode;
        @SerializedName("paymentType")
        private String paymentType;
        @SerializedName("qrData")
        private String qrData;
        @SerializedName("stageRespCode")
        private String stageRespCode;
        @SerializedName("txnRand")
        private String txnRand;

        public QrMessage() {
        }

        public String getNetsTxnStatus() {
            return this.netsTxnStatus;
        }

        /**
         * Returned as the raw string under "qrData"; nothing in this class decodes it.
         */
        public String getQrData() {
            return this.qrData;
        }
    }

    public QrMessage getMessage() {
        return this.message;
    }
}
