/*
 * Loads the home page's display details and then requests the home data. On success the received
 * list becomes the fragment's channels and is also saved as JSON under "display_detail" in the
 * "my_prefs.xml" preferences. On error, cached details from PreferencesHelper replace the channels
 * only when they are non-empty. Either way the fragment then rebuilds its sections, reads back the
 * tenant mall list, and passes it to the view model's getHomeData, whose result the fragment's
 * eventObserver observes. Other statuses, or a missing view model, stop before the home data
 * request.
 */
package app.event;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.common.model.DisplayDetailModel;
import app.model.loyalty.PropertyModel;
import app.model.resource.Resource;
import app.storage.GsonHolder;
import app.swipe.PreferencesHelper;
import app.viewmodel.MallHomeViewModel;

public final class DisplayDetailObserver implements Observer<Resource<? extends List<? extends DisplayDetailModel>>> {
    public final MallHomeFragment fragment;

    public DisplayDetailObserver(final MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Resource<? extends List<? extends DisplayDetailModel>> resource) {
        final MallHomeFragment fragment = this.fragment;
            MallHomeViewModel viewModel;
            ArrayList tenantMalls;
            switch (resource.status) {
                case SUCCESS:
                    Object data = resource.data;
                    if (data != null && data instanceof List) {
                        // The data must be an ArrayList at runtime, because it is cast to one
                        // here.
                        fragment.channels = (ArrayList) data;
                        Context context = fragment.requireContext();
                        ArrayList<DisplayDetailModel> appLists = fragment.channels;
                        SharedPreferences preferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                        preferences.edit().putString("display_detail", GsonHolder.gson.toJson(appLists)).apply();
                    } else {
                        // A success that carries no list returns at once, so neither the sections
                        // nor the home data are refreshed.
                        return;
                    }
                    fragment.rebuildSections();
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        return;
                    }
                    SharedPreferences tenantPreferences = fragment.requireContext().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                    String tenantMallJson = tenantPreferences.getString("tenant_mall_list", "");
                    // A missing or empty stored string gives a null tenant list, and that null is
                    // still passed to getHomeData below.
                    tenantMalls = tenantMallJson == null || tenantMallJson.length() == 0 ? null
                            : (ArrayList) GsonHolder.gson.fromJson(tenantMallJson, new TypeToken<ArrayList<PropertyModel>>() {}.getType());
                    break;
                case ERROR:
                    // Fall back to the cached display details when there are any
                    Context context1 = fragment.requireContext();
                    Collection displayDetails = PreferencesHelper.getDisplayDetails(context1);
                    if (displayDetails != null && !displayDetails.isEmpty()) {
                        Context context2 = fragment.requireContext();
                        fragment.channels = PreferencesHelper.getDisplayDetails(context2);
                    }
                    fragment.rebuildSections();
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        return;
                    }
                    tenantMalls = PreferencesHelper.getTenantMalls(fragment.requireContext());
                    break;
                default:
                    return;
            }
        // Both the success and error paths reach this point with tenantMalls set, and the observer
        // is bound to the fragment's lifecycle.
        viewModel.getHomeData(tenantMalls).observe(fragment, fragment.eventObserver);
        return;

    }
}
