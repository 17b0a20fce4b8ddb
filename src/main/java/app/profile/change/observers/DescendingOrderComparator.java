package app.profile.change.observers;

import app.common.model.CountryModel;

/**
 * Orders countries by their default flag in descending order, so default entries come first.
 */
public final class DescendingOrderComparator<T> implements java.util.Comparator<T>{

    @Override
    public final int compare(T first, T second) {
        // The arguments go in as second, then first, so the order is reversed. Both must be
        // CountryModel.
        return e.l.a.b.n(((CountryModel)second).getIsDefault(),((CountryModel) first).getIsDefault());
    }
}
