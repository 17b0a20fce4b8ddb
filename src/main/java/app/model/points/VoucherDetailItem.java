/*
 * Holds one ExpiringPointModel in a public mutable field named voucherDetail.
 */
package app.model.points;

import app.data.points.ExpiringPointModel;

public final class VoucherDetailItem extends k.l.a {
    public ExpiringPointModel voucherDetail;
}
