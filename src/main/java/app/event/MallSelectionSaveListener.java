/*
 * Saves the current property selections and closes MallSelectionActivity. Every PropertyCardItem
 * in the section list contributes its property, selected or not, and the whole list is stored as
 * JSON under "tenant_mall_list". MallSelectionObserver later keeps only the entries whose selected
 * is TRUE.
 */
package app.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.mall.tenantmall.view.MallSelectionActivity;

import app.model.loyalty.PropertyModel;
import app.storage.GsonHolder;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MallSelectionSaveListener implements View.OnClickListener {
    public final MallSelectionActivity activity;

    @Override
    public final void onClick(View view) {
        List<PropertyModel> properties;

        MallSelectionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        properties = new ArrayList<>();
        List<e.m.a.e_2> groups = activity.sectionList.y();
        Intrinsics.checkNotNullExpressionValue(groups, "listSection.groups");
        ArrayList<PropertyCardItem> cards = new ArrayList<PropertyCardItem>();
        for (e.m.a.e_2 section : groups) {
            // Groups of other types are skipped, so only property cards are saved.
            if (section instanceof PropertyCardItem) {
                cards.add((PropertyCardItem) section);
            }
        }
        for (PropertyCardItem card : cards) {
            properties.add(card.property);
        }
        Intrinsics.checkNotNullParameter(activity, "context");
        SharedPreferences sharedPreferences;
        sharedPreferences = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"my_prefs.xml\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        GsonHolder holder = GsonHolder.instance;
        // apply writes asynchronously, so finish below does not wait for the disk write. An empty
        // card list still overwrites the stored value with an empty JSON array.
        editor.putString("tenant_mall_list", GsonHolder.gson.toJson(properties)).apply();
        Intent intent = new Intent();
        intent.putExtra("refresh", 1);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public MallSelectionSaveListener(MallSelectionActivity mallSelectionActivity) {
        this.activity = mallSelectionActivity;
    }
}
