package app.model.points;

/**
 * A plain title and description pair. Both fields are public and start as null.
 */
public final class VoucherTextItem extends k.l.a {
    public String title;
    public String description;
}
