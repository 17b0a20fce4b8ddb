/*
 * An immutable value holding a resource together with take, skip and type integers. Equality,
 * hashing and the text form all cover all four fields, so two results with the same values are
 * interchangeable as map keys.
 */
package app.market.result;

import app.model.resource.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class MarketplaceListResult {
    public final Resource<Object> data;
    public final int take;
    public final int skip;
    public final int type;

    public MarketplaceListResult(Resource<? extends Object> data, int take, int skip, int type) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The unchecked cast lets the wildcard argument be stored and read back as
        // Resource<Object>.
        this.data = (Resource<Object>) data;
        this.take = take;
        this.skip = skip;
        this.type = type;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 combination; data hash 1, take 10, skip 0 and type 2 give ((31 +
        // 10) * 31 + 0) * 31 + 2 = 39403.
        return ((data.hashCode() * 31 + take) * 31 + skip) * 31 + type;
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("ResultGetMarketplaceListModel(data=").append(data).append(", take=").append(take).append(", skip=").append(skip).append(", type=").append(type).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(!(other instanceof MarketplaceListResult))
            return false;
        MarketplaceListResult result = (MarketplaceListResult) other;
        // Intrinsics.areEqual compares the resources with equals and tolerates null; the three
        // ints compare by value.
        if(!Intrinsics.areEqual(data, result.data))
            return false;
        if(take != result.take)
            return false;
        if(skip != result.skip)
            return false;
        return type == result.type;
    }
}
