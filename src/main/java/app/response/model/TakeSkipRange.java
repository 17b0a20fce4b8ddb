/*
 * Pairs a Resource with take and skip integers as an immutable value, with equality and hashing
 * over all three fields. The constructor rejects a null Resource.
 */
package app.response.model;

import app.model.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class TakeSkipRange {

    public final Resource<Object> data;

    public final int take;

    public final int skip;

    public TakeSkipRange(Resource<? extends Object> data, int take, int skip) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Unchecked cast that widens the element type; the same Resource instance is stored, not
        // copied.
        this.data = (Resource<Object>) data;
        this.take = take;
        this.skip = skip;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof TakeSkipRange
                    && Intrinsics.areEqual(this.data, ((TakeSkipRange) other).data)
                    && this.take == ((TakeSkipRange) other).take
                    && this.skip == ((TakeSkipRange) other).skip;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Resource<Object> resource = this.data;
        // For example, a data hash of 1 with take 20 and skip 40 gives (1 * 31 + 20) * 31 + 40 =
        // 1621.
        return ((resource != null ? resource.hashCode() : 0) * 31 + this.take) * 31 + this.skip;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ResultTakeSkip(data=");
        sb.append(this.data);
        sb.append(", take=");
        sb.append(this.take);
        sb.append(", skip=");
        sb.append(this.skip);
        sb.append(")");
        return sb.toString();
    }
}
