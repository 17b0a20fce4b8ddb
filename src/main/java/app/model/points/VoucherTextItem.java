package app.model.points;

/**
 * The QR code and barcode strings of the merchant QR screen. Both fields are public and start as null.
 */
public final class VoucherTextItem extends k.l.a {
    public String qrCode;
    public String barcode;
}
