/*
 * Holds one Voucher in a public mutable field named use.
 */
package app.model.points;

import app.data.points.Voucher;

public final class VoucherSelection extends k.l.a {
    public Voucher use;
}
