package e.h.a.model;

import e.g.c.t.b;
import java.io.Serializable;
import java.util.List;

/**
 * Every nested type and list element must remain Serializable. Otherwise Java serialization of
 * this object throws NotSerializableException.
 */
public final class ConfigResponse implements Serializable {
    @b("msg")
    private ConfigMessage message;
    @b("ss")
    private String status;

    /**
     * Non-static inner class, so serializing a ConfigMessage also writes its enclosing
     * ConfigResponse.
     */
    public final class ConfigMessage implements Serializable {
        @b("actionCode")
        private String actionCode;
        @b("b2sTxnEndURL")
        private String b2sTxnEndURL;
        @b("clientType")
        private String clientType;
        @b("currencyCode")
        private String currencyCode;
        @b("language")
        private String language;
        /**
         * Declared only as List, so the concrete list instance must itself be serializable.
         */
        @b("merchantSvcList")
        private List<String> merchantSvcList;
        @b("merchantTimeZone")
        private String merchantTimeZone;
        @b("merchantTxnDtm")
        private String merchantTxnDtm;
        @b("merchantTxnRef")
        private String merchantTxnRef;
        @b("netsMid")
        private String netsMid;
        @b("netsTxnDtm")
        private String netsTxnDtm;
        @b("netsTxnMsg")
        private String netsTxnMsg;
        @b("netsTxnRef")
        private String netsTxnRef;
        @b("netsTxnRespCode")
        private String netsTxnRespCode;
        @b("netsTxnStatus")
        private String netsTxnStatus;
        @b("paymentType")
        private String paymentType;
        @b("rsaExponent")
        private String rsaExponent;
        @b("rsaModulus")
        private String rsaModulus;
        @b("s2sTxnEndURL")
        private String s2sTxnEndURL;
        @b("stageRespCode")
        private String stageRespCode;
        @b("ss")
        private String status;
        @b("submissionMode")
        private String submissionMode;
        @b("txnAmount")
        private String txnAmount;
        @b("txnRand")
        private String txnRand;
        @b("paymtSvcInfoList")
        private List<PaymentServiceInfo> paymtSvcInfoList;

        public String getMerchantTxnRef() {
            return this.merchantTxnRef;
        }

        public String getNetsMid() {
            return this.netsMid;
        }

        public String getNetsTxnRef() {
            return this.netsTxnRef;
        }

        public String getNetsTxnStatus() {
            return this.netsTxnStatus;
        }

        /**
         * May be null when no list was parsed, so guard before iterating.
         */
        public List<PaymentServiceInfo> getPaymentServiceInfoList() {
            return this.paymtSvcInfoList;
        }

        public String getRsaExponent() {
            return this.rsaExponent;
        }

        public String getRsaModulus() {
            return this.rsaModulus;
        }

        public String getTxnRand() {
            return this.txnRand;
        }
    }

    public ConfigMessage getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }
}
