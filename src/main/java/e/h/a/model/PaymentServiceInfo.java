/*
 * One entry of the config's payment service list, pairing a service ID (JSON key "paymtSvcId")
 * with a merchant ID; it is read-only once parsed.
 */
package e.h.a.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PaymentServiceInfo implements Serializable {
    @SerializedName("netsMid")
    private String netsMid;
    @SerializedName("paymtSvcId")
    private String paymentServiceId;

    public String getNetsMid() {
        return this.netsMid;
    }

    public String getPaymentServiceId() {
        return this.paymentServiceId;
    }
}
