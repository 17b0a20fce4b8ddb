/*
 * Gson target for the configuration response: an outer status code plus a nested message holding
 * transaction references, merchant IDs, RSA modulus and exponent strings, a random value and a
 * list of payment services. Fields are private and are filled only reflectively during parsing.
 * The getters are the only read path, and only some fields have one. Being Serializable lets a
 * parsed config be carried inside an ApiResult.
 */
package e.h.a.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class ConfigResponse implements Serializable {
    @SerializedName("msg")
    private ConfigMessage message;
    @SerializedName("ss")
    private String status;

    /**
     * A non-static inner class, so creating one directly in code needs an enclosing ConfigResponse
     * instance.
     */
    public final class ConfigMessage implements Serializable {
        @SerializedName("actionCode")
        private String actionCode;
        @SerializedName("b2sTxnEndURL")
        private String b2sTxnEndURL;
        @SerializedName("clientType")
        private String clientType;
        @SerializedName("currencyCode")
        private String currencyCode;
        @SerializedName("language")
        private String language;
        @SerializedName("merchantSvcList")
        private List<String> merchantSvcList;
        @SerializedName("merchantTimeZone")
        private String merchantTimeZone;
        @SerializedName("merchantTxnDtm")
        private String merchantTxnDtm;
        @SerializedName("merchantTxnRef")
        private String merchantTxnRef;
        @SerializedName("netsMid")
        private String netsMid;
        @SerializedName("netsTxnDtm")
        private String netsTxnDtm;
        @SerializedName("netsTxnMsg")
        private String netsTxnMsg;
        @SerializedName("netsTxnRef")
        private String netsTxnRef;
        @SerializedName("netsTxnRespCode")
        private String netsTxnRespCode;
        @SerializedName("netsTxnStatus")
        private String netsTxnStatus;
        @SerializedName("paymentType")
        private String paymentType;
        @SerializedName("rsaExponent")
        private String rsaExponent;
        @SerializedName("rsaModulus")
        private String rsaModulus;
        @SerializedName("s2sTxnEndURL")
        private String s2sTxnEndURL;
        @SerializedName("stageRespCode")
        private String stageRespCode;
        /**
         * Uses the same "ss" key as the outer status but is read from inside "msg", so the two
         * values are independent and may differ.
         */
        @SerializedName("ss")
        private String status;
        @SerializedName("submissionMode")
        private String submissionMode;
        @SerializedName("txnAmount")
        private String txnAmount;
        @SerializedName("txnRand")
        private String txnRand;
        /**
         * Each entry pairs a service ID with a merchant ID; the list is null when the key is
         * absent.
         */
        @SerializedName("paymtSvcInfoList")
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
         * Returns the list Gson built, not a copy, so a caller's changes are seen by everyone else
         * holding this message.
         */
        public List<PaymentServiceInfo> getPaymentServiceInfoList() {
            return this.paymtSvcInfoList;
        }

        /**
         * Exponent and modulus are kept as the raw JSON strings; nothing in this class parses them
         * into numbers.
         */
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
