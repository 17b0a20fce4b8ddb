package app.model.points;

import app.data.points.VoucherGroup;

public final class VoucherListHolder {
    public VoucherGroup data;

    /**
     * Wraps a single voucher group. The data field can still be reassigned after construction.
     */
    public VoucherListHolder(VoucherGroup voucherGroup) {
        n.t.b.h_2.f(voucherGroup, "data");
        this.data = voucherGroup;
    }
}
