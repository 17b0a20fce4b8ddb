/*
 * Wraps one VoucherGroup in a public field, and a null group makes the constructor throw.
 */
package app.model.points;

import app.data.points.VoucherGroup;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherListHolder {
    public VoucherGroup data;

    public VoucherListHolder(VoucherGroup voucherGroup) {
        Intrinsics.checkNotNullParameter(voucherGroup, "data");
        this.data = voucherGroup;
    }
}
