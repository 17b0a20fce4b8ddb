package app.profile.change.observers;

import app.common.model.CountryModel;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders countries by their default flag in descending order, so default entries come first.
 */
public final class DescendingOrderComparator<T> implements java.util.Comparator<T>{

    @Override
    public final int compare(T first, T second) {
        // The arguments go in as second, then first, so the order is reversed. Both must be
        // CountryModel.
        return ComparisonsKt.compareValues(((CountryModel)second).getIsDefault(),((CountryModel) first).getIsDefault());
    }
}
