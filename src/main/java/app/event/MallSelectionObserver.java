/*
 * Fills MallSelectionActivity's section list from a loaded property list, restoring which
 * properties were chosen before. The chosen set comes from JSON stored under "tenant_mall_list" in
 * "my_prefs.xml", the same key that MallSelectionSaveListener writes. Each incoming property found
 * in that set is flagged selected before being wrapped in a PropertyCardItem.
 */
package app.event;

import android.content.Context;
import android.content.SharedPreferences;

import com.mall.tenantmall.view.MallSelectionActivity;

import app.model.loyalty.PropertyModel;
import app.model.resource.Resource;
import app.storage.GsonHolder;
import app.swipe.TenantMallListType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class MallSelectionObserver implements Observer {
    public final MallSelectionActivity activity;

    @Override
    public final void onChanged(Object o) {
        MallSelectionActivity activity = this.activity;
        Resource resource = (Resource) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.hideLoading();
        // Only ordinal 0 with List data fills the list, and ordinal 1 only hides loading. Other
        // statuses, or non-list data, change nothing after the first hideLoading.
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            ArrayList<PropertyModel> arrayList;
            Object data = resource.data;
            if (data instanceof List) {
                List<PropertyModel> list = (ArrayList<PropertyModel>) data;
                final Boolean TRUE = true;
                Context cx = (Context) activity;
                Intrinsics.checkNotNullParameter(cx, "context");
                GsonHolder holder = GsonHolder.instance;
                SharedPreferences sharedPreferences = cx.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"my_prefs.xml\", Context.MODE_PRIVATE)");
                String string = sharedPreferences.getString("tenant_mall_list", "");
                // Previously saved properties that were marked as selected
                if (string != null && string.length() != 0) {
                    Object gson = GsonHolder.gson.fromJson(string, new TenantMallListType().getType());
                    if (gson != null) {
                        List<PropertyModel> list2 = (ArrayList<PropertyModel>) gson;
                        ArrayList<PropertyModel> arrayList3 = new ArrayList<>();
                        for (PropertyModel model2 : list2) {
                            // Saved entries whose selected is null or false are dropped, so only
                            // properties marked selected at save time are restored.
                            if (Intrinsics.areEqual(((PropertyModel) model2).selected, Boolean.TRUE)) {
                                arrayList3.add(model2);
                            }
                        }
                        arrayList = arrayList3;
                    } else {
                        arrayList = null;
                    }
                } else {
                    arrayList = null;
                }
                for (PropertyModel property : list) {
                    // Matching relies on the list's contains and therefore on PropertyModel
                    // equality. Properties not found keep whatever selected value they arrived
                    // with.
                    if (Intrinsics.areEqual(arrayList == null ? null : Boolean.valueOf(arrayList.contains(property)), TRUE)) {
                        property.selected = TRUE;
                    }
                    activity.sectionList.u(new PropertyCardItem(property));
                }
                activity.sectionList.q();
            }
        } else if (ordinal == 1) {
            activity.hideLoading();
        }
    }

    public MallSelectionObserver(MallSelectionActivity mallSelectionActivity) {
        this.activity = mallSelectionActivity;
    }
}
