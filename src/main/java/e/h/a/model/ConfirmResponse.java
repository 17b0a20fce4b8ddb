/*
 * Mutable model with the same shape as the config response, a status under "ss" plus a nested
 * "msg". It exposes setters and no getters, so its fields are read only reflectively, for example
 * when Gson writes it out under the annotated keys.
 */
package e.h.a.model;

import com.google.gson.annotations.SerializedName;

public final class ConfirmResponse {
    @SerializedName("msg")
    private ConfirmMessage message;
    @SerializedName("ss")
    private String status;

    /**
     * A non-static inner class, so new instances need an enclosing ConfirmResponse, as in
     * outer.new ConfirmMessage().
     */
    public final class ConfirmMessage {
        @SerializedName("clientInfo")
        private String clientInfo;
        @SerializedName("netsMid")
        private String netsMid;
        @SerializedName("netsMidIndicator")
        private String netsMidIndicator;
        @SerializedName("netsTxnRef")
        private String netsTxnRef;
        @SerializedName("paymentMode")
        private String paymentMode;
        @SerializedName("txnRand")
        private String txnRand;

        public void setClientInfo(String str) {
            this.clientInfo = str;
        }

        public void setNetsMid(String str) {
            this.netsMid = str;
        }

        public void setNetsMidIndicator(String str) {
            this.netsMidIndicator = str;
        }

        public void setNetsTxnRef(String str) {
            this.netsTxnRef = str;
        }

        public void setPaymentMode(String str) {
            this.paymentMode = str;
        }

        public void setTxnRand(String str) {
            this.txnRand = str;
        }
    }

    /**
     * The message is stored by reference, so setter calls made on it afterwards still change this
     * response.
     */
    public void setMessage(ConfirmMessage confirmMessage) {
        this.message = confirmMessage;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
