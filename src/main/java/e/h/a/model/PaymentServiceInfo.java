package e.h.a.model;

import e.g.c.t.b;
import java.io.Serializable;

/**
 * Must stay Serializable because ConfigMessage holds a list of these and is itself Serializable.
 */
public final class PaymentServiceInfo implements Serializable {
    @b("netsMid")
    private String netsMid;
    @b("paymtSvcId")
    private String paymentServiceId;

    public String getNetsMid() {
        return this.netsMid;
    }

    public String getPaymentServiceId() {
        return this.paymentServiceId;
    }
}
