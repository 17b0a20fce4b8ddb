/*
 * Handles a tap in a ListPopupWindow list on behalf of BillingFormState. The tapped position
 * selects the matching entry of options as selectedRegion, the popup closes, and the anchor view,
 * when it is a TextView, then shows that entry's dial code.
 */
package app.core.user.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.common.model.CountryModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.ListPopupWindow;

public final class RegionPickerListener implements AdapterView.OnItemClickListener {
    public final BillingFormState owner;
    public final ListPopupWindow dialog;
    public final View view;

    public RegionPickerListener(BillingFormState billingFormState, ListPopupWindow dialog, View view) {
        this.owner = billingFormState;
        this.dialog = dialog;
        this.view = view;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        BillingFormState billingFormState = this.owner;
        ListPopupWindow popup = this.dialog;
        View anchorView = this.view;
        // Owner, popup and anchor are each checked non-null before use; a null throws immediately.
        Intrinsics.checkNotNullParameter(billingFormState, "this$0");
        Intrinsics.checkNotNullParameter(popup, "$dialog");
        Intrinsics.checkNotNullParameter(anchorView, "$view");
        // position is used directly as an index into options, so the popup must be built from the
        // same list in the same order.
        billingFormState.selectedRegion = billingFormState.options.get(position);
        popup.dismiss();
        if (anchorView instanceof TextView) {
            TextView textView = (TextView) anchorView;
            CountryModel country = billingFormState.selectedRegion;
            textView.setText(String.valueOf(country == null ? null : country.getDialCode()));
        }
    }
}
