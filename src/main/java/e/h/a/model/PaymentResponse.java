package e.h.a.model;

import e.g.c.t.b;

/**
 * Filled by ResponseParser.parsePaymentResponse. Only a few fields have getters; the rest are
 * populated but not read through this class. Every getter may return null when the parsed body
 * lacked that value.
 */
public class PaymentResponse {
    @b("acsUrl")
    private String acsUrl;
    @b("bankAuthId")
    private String bankAuthId;
    @b("errorCode")
    private String errorCode;
    @b("md")
    private String md;
    @b("merchantTxnRef")
    private String merchantTxnRef;
    @b("msg")
    private ResponseMessage message;
    @b("netsAmountDeducted")
    private String netsAmountDeducted;
    @b("netsMid")
    private String netsMid;
    @b("netsTxnRespCode")
    private String netsTxnRespCode;
    @b("netsTxnStatus")
    private String netsTxnStatus;
    @b("paymentMode")
    private String paymentMode;
    @b("pareq")
    private String pareq;
    @b("ss")
    private String status;
    @b("termUrl")
    private String termUrl;
    @b("txnRand")
    private String txnRand;

    /**
     * Non-static inner class, so each instance carries a hidden reference to an enclosing
     * PaymentResponse.
     */
    public final class ResponseMessage {
        @b("actionCode")
        private String actionCode;
        @b("bankAuthId")
        private String bankAuthId;
        @b("currencyCode")
        private String currencyCode;
        @b("maskPan")
        private String maskPan;
        @b("merchantTimeZone")
        private String merchantTimeZone;
        @b("merchantTxnDtm")
        private String merchantTxnDtm;
        @b("merchantTxnRef")
        private String merchantTxnRef;
        @b("netsAmountDeducted")
        private String netsAmountDeducted;
        @b("netsMid")
        private String netsMid;
        @b("netsMidIndicator")
        private String netsMidIndicator;
        @b("netsTxnDtm")
        private String netsTxnDtm;
        @b("netsTxnMsg")
        private String netsTxnMsg;
        @b("netsTxnRef")
        private String netsTxnRef;
        @b("netsTxnStatus")
        private String netsTxnStatus;
        @b("paymentMode")
        private String paymentMode;
        @b("paymentType")
        private String paymentType;
        @b("stageRespCode")
        private String stageRespCode;
        @b("txnRand")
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

    public String getAcsUrl() {
        return this.acsUrl;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getMd() {
        return this.md;
    }

    /**
     * Null unless parsing filled it, so check it before calling any ResponseMessage getter.
     */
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
