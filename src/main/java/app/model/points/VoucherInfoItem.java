/*
 * Holds one ExpiringPointModel in a public mutable field named voucher.
 */
package app.model.points;

import app.data.points.ExpiringPointModel;

public final class VoucherInfoItem extends k.l.a {
   public ExpiringPointModel voucher;
}
