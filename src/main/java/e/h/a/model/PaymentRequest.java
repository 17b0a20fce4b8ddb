package e.h.a.model;

import e.g.c.t.b;

/**
 * Outgoing payment payload with setters only and no getters, so nothing in this class reads the
 * values back. Any field that is never set stays null.
 */
public class PaymentRequest {
    @b("apcData")
    private String apcData;
    @b("clientInfo")
    private String clientInfo;
    @b("consumerEmail")
    private String consumerEmail;
    @b("enc")
    private String enc;
    @b("expiryMonth")
    private String expiryMonth;
    @b("expiryYear")
    private String expiryYear;
    @b("merchantTxnRef")
    private String merchantTxnRef;
    @b("name")
    private String name;
    @b("netsMid")
    private String netsMid;
    @b("paymentMode")
    private String paymentMode;
    @b("txnRand")
    private String txnRand;

    public void setApcData(String str) {
        this.apcData = str;
    }

    public void setClientInfo(String str) {
        this.clientInfo = str;
    }

    public void setConsumerEmail(String str) {
        this.consumerEmail = str;
    }

    public void setEnc(String str) {
        this.enc = str;
    }

    public void setExpiryMonth(String str) {
        this.expiryMonth = str;
    }

    public void setExpiryYear(String str) {
        this.expiryYear = str;
    }

    public void setMerchantTxnRef(String str) {
        this.merchantTxnRef = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setNetsMid(String str) {
        this.netsMid = str;
    }

    public void setPaymentMode(String str) {
        this.paymentMode = str;
    }

    public void setTxnRand(String str) {
        this.txnRand = str;
    }
}
