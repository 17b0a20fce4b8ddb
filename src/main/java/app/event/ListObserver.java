/*
 * Handles the tenant list result, and always hides the progress indicator first. On success with a
 * list, it makes the completed text clickable and shows the selected-mall layout only when there
 * is more than one tenant, then saves the list through the fragment. Both success and error end in
 * refreshData. Other statuses, or a success without a list, return without refreshing.
 */
package app.event;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MallHomeBinding;
import app.model.loyalty.PropertyModel;
import app.model.resource.Resource;

public final class ListObserver implements Observer<Resource<? extends List<? extends PropertyModel>>> {
    public final MallHomeFragment fragment;

    public ListObserver(final MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Resource<? extends List<? extends PropertyModel>> resource) {
        final MallHomeFragment fragment = this.fragment;
            fragment.hideProgress();
            ArrayList tenants;
            switch (resource.status) {
                case SUCCESS:
                    Object data = resource.data;
                    if (data != null && data instanceof List) {
                        tenants = (ArrayList) data;
                        MallHomeBinding binding = fragment.binding;
                        // With one tenant the text stays unclickable and the layout is gone; with
                        // two or more, the text is clickable and the layout is visible.
                        binding.completedText.setClickable(tenants.size() > 1 ? true : false);
                        binding = fragment.binding;
                        binding.selectedMallLayout.setVisibility(tenants.size() > 1 ? View.VISIBLE : View.GONE);
                        fragment.saveTenantList(tenants);
                    } else {
                        return;
                    }
                    break;
                case ERROR:
                    break;
                default:
                    return;
            }
        fragment.refreshData();
        return;
    }
}
