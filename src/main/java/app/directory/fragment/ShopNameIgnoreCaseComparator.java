/*
 * Orders Tenant objects by upper-cased tenant name, so "apple" sorts before "Banana" even though
 * 'a' comes after 'B' in plain string order.
 */
package app.directory.fragment;

import app.model.loyalty.Tenant;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ShopNameIgnoreCaseComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        String s1 = ((Tenant) t1).getTenantName();
        if (s1 != null)
            s1 = s1.toUpperCase();
        String s2 = ((Tenant) t2).getTenantName();
        if (s2 != null)
            s2 = s2.toUpperCase();
        // Null names stay null and still compare below any non-null name.
        return ComparisonsKt.compareValues(s1, s2);
    }
}
