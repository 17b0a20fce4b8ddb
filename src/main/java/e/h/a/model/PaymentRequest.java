/*
 * Write-only request model: setters fill eleven string fields that Gson writes under the annotated
 * JSON keys. There are no getters and no validation. Any field never set stays null, and Gson's
 * default settings leave null fields out of the output.
 */
package e.h.a.model;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {
    @SerializedName("apcData")
    private String apcData;
    @SerializedName("clientInfo")
    private String clientInfo;
    @SerializedName("consumerEmail")
    private String consumerEmail;
    /**
     * Sent under the key "enc". This class transforms nothing, so whatever string is set is sent
     * as is.
     */
    @SerializedName("enc")
    private String enc;
    @SerializedName("expiryMonth")
    private String expiryMonth;
    @SerializedName("expiryYear")
    private String expiryYear;
    @SerializedName("merchantTxnRef")
    private String merchantTxnRef;
    @SerializedName("name")
    private String name;
    @SerializedName("netsMid")
    private String netsMid;
    @SerializedName("paymentMode")
    private String paymentMode;
    @SerializedName("txnRand")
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

    /**
     * Month and year are separate free-form strings; no format or range check happens here.
     */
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
