package e.h.a.model;

import e.g.c.t.b;

/**
 * Built through setters, and status and message stay null until set.
 */
public final class ConfirmResponse {
    @b("msg")
    private ConfirmMessage message;
    @b("ss")
    private String status;

    /**
     * As an inner class, it must be created from an existing ConfirmResponse, e.g. response.new
     * ConfirmMessage().
     */
    public final class ConfirmMessage {
        @b("clientInfo")
        private String clientInfo;
        @b("netsMid")
        private String netsMid;
        @b("netsMidIndicator")
        private String netsMidIndicator;
        @b("netsTxnRef")
        private String netsTxnRef;
        @b("paymentMode")
        private String paymentMode;
        @b("txnRand")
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

    public void setMessage(ConfirmMessage confirmMessage) {
        this.message = confirmMessage;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
