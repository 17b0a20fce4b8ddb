/*
 * Reads JSON-encoded lists from the app's private shared preferences file and parses them with the
 * shared Gson instance. Display details and tenant malls each come from their own key. A missing
 * or empty value yields null rather than an empty list, and the mall list can also be joined into
 * one string.
 */
package app.swipe;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.model.DisplayDetailModel;
import app.model.loyalty.PropertyModel;
import app.storage.GsonHolder;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class PreferencesHelper {
    public static final SharedPreferences getPreferences(Context context) {
        // Each call opens the same file name in private mode, the same store PriceFormatter reads
        // its currency and format from.
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public static final ArrayList<DisplayDetailModel> getDisplayDetails(Context context) {
        GsonHolder gsonHolder = GsonHolder.instance;
        String json = getPreferences(context).getString("display_detail", "");
        // The empty-string default for an absent key short-circuits to null without calling Gson.
        ArrayList<DisplayDetailModel> returnData =  ((json == null || json.length() == 0) ? 1 : 0)!= 0  ? (ArrayList<DisplayDetailModel>) null : (ArrayList<DisplayDetailModel>) GsonHolder.gson.fromJson(json, new com.google.gson.reflect.TypeToken<ArrayList<DisplayDetailModel>>() {}.getType());
        return returnData;
    }

    public static final ArrayList<PropertyModel> getTenantMalls(Context context) {
        GsonHolder gsonHolder = GsonHolder.instance;
        String json = getPreferences(context).getString("tenant_mall_list", "");
        ArrayList<PropertyModel> returnData = ((json == null || json.length() == 0) ? 1 : 0)!= 0  ? (ArrayList<PropertyModel>) null : (ArrayList<PropertyModel>) GsonHolder.gson.fromJson(json, new TenantMallListType().getType());
        return returnData;
    }

    public static final String getTenantMallNames(Context context) {
        ArrayList<PropertyModel> malls = PreferencesHelper.getTenantMalls(context);
        // Joins each mall's id, or an empty string when it has none, with ", "; a limit of -1
        // means no truncation, so ids A and B give "A, B".
        return malls == null ? null : CollectionsKt.joinToString(malls,
                ", ", "", "",
                -1, "...",
                MallNameSelector.INSTANCE);
    }
}
