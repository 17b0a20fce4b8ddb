/*
 * Gson target for the payment response. Besides a top-level status and a nested message, it has
 * top-level fields read through getters: acsUrl, md, pareq, termUrl and errorCode. Several names,
 * such as netsMid, txnRand and netsTxnStatus, appear both at the top level and inside the message,
 * and each is read from its own JSON object. Many parsed fields have no getter and cannot be read
 * through this class.
 */
package e.h.a.model;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {
    /**
     * Null unless the JSON contains this key, so callers of getAcsUrl should treat null as "not
     * present".
     */
    @SerializedName("acsUrl")
    private String acsUrl;
    @SerializedName("bankAuthId")
    private String bankAuthId;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("md")
    private String md;
    @SerializedName("merchantTxnRef")
    private String merchantTxnRef;
    /**
     * The nested "msg" object; top-level fields with matching names are separate values and may
     * disagree with the ones inside.
     */
    @SerializedName("msg")
    private ResponseMessage message;
    @SerializedName("netsAmountDeducted")
    private String netsAmountDeducted;
    @SerializedName("netsMid")
    private String netsMid;
    @SerializedName("netsTxnRespCode")
    private String netsTxnRespCode;
    @SerializedName("netsTxnStatus")
    private String netsTxnStatus;
    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("pareq")
    private String pareq;
    @SerializedName("ss")
    private String status;
    @SerializedName("termUrl")
    private String termUrl;
    @SerializedName("txnRand")
    private String txnRand;

    /**
     * A non-static inner class; of its fields, only actionCode, netsTxnStatus and stageRespCode
     * can be read.
     */
    public final class ResponseMessage {
        @SerializedName("actionCode")
        private String actionCode;
        @SerializedName("bankAuthId")
        private String bankAuthId;
        @SerializedName("currencyCode")
        private String currencyCode;
        @SerializedName("maskPan")
        private String maskPan;
        @SerializedName("merchantTimeZone")
        private String merchantTimeZone;
        @SerializedName("merchantTxnDtm")
        private String merchantTxnDtm;
        @SerializedName("merchantTxnRef")
        private String merchantTxnRef;
        @SerializedName("netsAmountDeducted")
        private String netsAmountDeducted;
        @SerializedName("netsMid")
        private String netsMid;
        @SerializedName("netsMidIndicator")
        private String netsMidIndicator;
        @SerializedName("netsTxnDtm")
        private String netsTxnDtm;
        @SerializedName("netsTxnMsg")
        private String netsTxnMsg;
        @SerializedName("netsTxnRef")
        private String netsTxnRef;
        @SerializedName("netsTxnStatus")
        private String netsTxnStatus;
        @SerializedName("paymentMode")
        private String paymentMode;
        @SerializedName("paymentType")
        private String paymentType;
        @SerializedName("stageRespCode")
        private String stageRespCode;
        @SerializedName("txnRand")
        private String txnRand;

        public String getActionCode() {
            return this.actionCode;
        }

        public String getNetsTxnStatus() {
            return this.netsTxnStatus;
        }

        public String getStageRespCode() {
            return this.stageRespCode;
        }
    }

    /**
     * Returns exactly what the JSON held, with no trimming or checks.
     */
    public String getAcsUrl() {
        return this.acsUrl;
    }

    /**
     * Null when the JSON lacked "errorCode"; an absent key and an empty string are different
     * results for callers.
     */
    public String getErrorCode() {
        return this.errorCode;
    }

    public String getMd() {
        return this.md;
    }

    public ResponseMessage getMessage() {
        return this.message;
    }

    public String getPareq() {
        return this.pareq;
    }

    public String getTermUrl() {
        return this.termUrl;
    }
}
