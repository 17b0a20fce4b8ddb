/*
 * Orders Tenant objects by tenant name, case-sensitively, with a null name sorting before any
 * non-null name.
 */
package app.directory.fragment;

import app.model.loyalty.Tenant;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ShopNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((Tenant) t1).getTenantName(), ((Tenant) t2).getTenantName());
    }
}
