/*
 * Handles a tap in a ListPopupWindow list on behalf of ShippingFormState. The tapped position
 * selects the matching entry of options, the popup closes, and the anchor view, when it is a
 * TextView, then shows that entry's dial code.
 */
package app.core.user.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.common.model.CountryModel;
import androidx.appcompat.widget.ListPopupWindow;
import kotlin.jvm.internal.Intrinsics;

public final class CityPickerListener implements AdapterView.OnItemClickListener {
    public final ShippingFormState owner;
    public final ListPopupWindow dialog;
    public final View view;

    public CityPickerListener(ShippingFormState shippingFormState, ListPopupWindow dialog, View view) {
        this.owner = shippingFormState;
        this.dialog = dialog;
        this.view = view;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        ShippingFormState shippingFormState = this.owner;
        ListPopupWindow popup = this.dialog;
        View anchorView = this.view;
        // The captured owner, popup and anchor are checked non-null before any use; a null throws
        // at once.
        Intrinsics.checkNotNullParameter(shippingFormState, "this$0");
        Intrinsics.checkNotNullParameter(popup, "$dialog");
        Intrinsics.checkNotNullParameter(anchorView, "$view");
        // position indexes options directly, so the popup's adapter must list the same entries in
        // the same order as options.
        shippingFormState.selected = shippingFormState.options.get(position);
        popup.dismiss();
        if (anchorView instanceof TextView) {
            TextView textView = (TextView) anchorView;
            CountryModel country = shippingFormState.selected;
            textView.setText(String.valueOf(country == null ? null : country.getDialCode()));
        }
    }
}
