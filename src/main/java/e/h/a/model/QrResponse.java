package e.h.a.model;

import e.g.c.t.b;

public class QrResponse {
    @b("msg")
    private QrMessage message;
    @b("ss")
    private String status;

    public class QrMessage {
        @b("actionCode")
        private String actionCode;
        @b("netsTxnMsg")
        private String netsTxnMsg;
        @b("netsTxnRef")
        private String netsTxnRef;
        @b("netsTxnRespCode")
        private String netsTxnRespCode;
        @b("netsTxnStatus")
        private String netsTxnStatus;
        @b("paymentMode")
        private String paymentMode;
        @b("paymentType")
        private String paymentType;
        @b("qrData")
        private String qrData;
        @b("stageRespCode")
        private String stageRespCode;
        @b("txnRand")
        private String txnRand;

        /**
         * Even with this public constructor, an inner class instance still needs an enclosing
         * QrResponse.
         */
        public QrMessage() {
        }

        public String getNetsTxnStatus() {
            return this.netsTxnStatus;
        }

        /**
         * Null unless parsing filled it.
         */
        public String getQrData() {
            return this.qrData;
        }
    }

    public QrMessage getMessage() {
        return this.message;
    }
}
