package app.core.user.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.common.model.CountryModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.ListPopupWindow;

public final class ItemPickerListener implements AdapterView.OnItemClickListener {
    public final AddressFormState owner;
    public final ListPopupWindow dialog;
    public final View view;

    public ItemPickerListener(AddressFormState addressFormState, ListPopupWindow dialog, View view) {
        this.owner = addressFormState;
        this.dialog = dialog;
        this.view = view;
    }

    /**
     * Position indexes options directly, so the adapter must list options in the same order. A
     * position past the end throws IndexOutOfBoundsException.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        AddressFormState addressFormState = this.owner;
        ListPopupWindow popup = this.dialog;
        View anchorView = this.view;
        Intrinsics.checkNotNullParameter(addressFormState, "this$0");
        Intrinsics.checkNotNullParameter(popup, "$dialog");
        Intrinsics.checkNotNullParameter(anchorView, "$view");
        addressFormState.selected = addressFormState.options.get(position);
        popup.dismiss();
        // Only a TextView anchor shows the dial code; any other anchor keeps its content
        // unchanged.
        if (anchorView instanceof TextView) {
            TextView textView = (TextView) anchorView;
            CountryModel country = addressFormState.selected;
            textView.setText(String.valueOf(country == null ? null : country.getDialCode()));
        }
    }
}
