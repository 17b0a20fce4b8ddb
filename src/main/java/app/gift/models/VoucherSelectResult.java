/*
 * Holds a Resource result and a flag saying whether to submit on close, with value equality over
 * both fields. equals, hashCode and toString each use both fields, so two instances with equal
 * results and the same flag compare equal and hash alike.
 */
package app.gift.models;

import app.model.resource.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherSelectResult {

    public final Resource<Object> result;
    public final boolean submitOnClose;

    public VoucherSelectResult(Resource<? extends Object> resource, boolean z) {
        // A null resource makes this check throw before any field is set.
        Intrinsics.checkNotNullParameter(resource, "result");
        // Unchecked cast from the wildcard type; the Resource itself is stored as given.
        this.result = (Resource<Object>) resource;
        this.submitOnClose = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherSelectResult)) {
            return false;
        }
        VoucherSelectResult voucherSelectResult = (VoucherSelectResult) obj;
        if (!Intrinsics.areEqual(this.result, voucherSelectResult.result)) {
            return false;
        }
        return this.submitOnClose == voucherSelectResult.submitOnClose;
    }

    @Override
    public int hashCode() {
        // The hash is the result's hash times 31, plus 1 when submitOnClose is true and 0 when
        // false; e.g. a result hash of 2 with true gives 63.
        int hashCode = this.result.hashCode() * 31;
        boolean z = this.submitOnClose;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ResultSelectVoucherModel(result=");
        sb.append(this.result);
        sb.append(", submitOnClose=");
        return sb.append(this.submitOnClose).append(')').toString();
    }
}
