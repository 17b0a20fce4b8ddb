/*
 * Sorts a received country list so that default entries come first, then stores it in DataCache
 * with the activity. Failures show an error dialog.
 */
package app.profile.change.observers;

import com.mall.user.view.profile.change.ChangePhoneNumberActivity;

import app.picker.DataCache;
import app.picker.ErrorDialogHelper;
import app.common.model.CountryModel;
import app.model.resource.Resource;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

/**
 * Sorts a received country list with default entries first and caches it.
 */
public final class ResultListObserver implements Observer<Resource<Object>> {

    private final ChangePhoneNumberActivity activity;

    public ResultListObserver(ChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<Object> resource) {
        // Neither branch hides loading, and statuses other than ERROR and SUCCESS are ignored.
        switch (resource.status) {
            case ERROR:
                ErrorDialogHelper.instance.showError(activity, resource.error);
                break;
            case SUCCESS:
                if (resource.data instanceof List) {
                    // The cast is unchecked; DescendingOrderComparator casts each element to
                    // CountryModel, so every element must be one.
                    List<CountryModel> countries = (List) resource.data;
                    // An empty list leaves the cached countries unchanged.
                    if (!countries.isEmpty()) {
                        // sortedWith returns a new stable-sorted list. For default flags false,
                        // true, false, the true entry moves first and the two false entries keep
                        // their order.
                        countries = CollectionsKt.sortedWith(countries,new DescendingOrderComparator<>());
                        DataCache.InstanceHolder.instance.setCountries(countries,activity);
                    }
                }
                break;
        }
    }
}
