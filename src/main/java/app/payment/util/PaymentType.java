package app.payment.util;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// A payment service of the gateway's list, by its service id.
public enum PaymentType {
    CC("CC"), CC_AMEX("AMEX"), DD("DD"), QR("QR"), NETSPAY("APS"), UNKNOWN("");

    public final String code;

    PaymentType(String code) {
        this.code = code;
    }

    public static PaymentType fromCode(String id) {
        if (id == null) {
            return UNKNOWN;
        }
        for (PaymentType type : values()) {
            if (type != UNKNOWN && type.code.equalsIgnoreCase(id)) {
                return type;
            }
        }
        for (PaymentType type : new PaymentType[]{CC_AMEX, NETSPAY, DD, QR, CC}) {
            if (id.toUpperCase().contains(type.code)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
