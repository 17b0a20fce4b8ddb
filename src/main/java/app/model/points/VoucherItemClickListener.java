/*
 * Handles a pick from a ListPopupWindow. The chosen position selects the matching CountryItem in a
 * shared VoucherState, the popup is dismissed, and the anchored view shows that item's name when
 * it is a TextView. The state, the popup and the view are fixed at construction.
 */
package app.model.points;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.gift.models.CountryItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.ListPopupWindow;

public final class VoucherItemClickListener implements AdapterView.OnItemClickListener {
    public final VoucherState state;
    public final ListPopupWindow dialog;
    public final View view;


    public VoucherItemClickListener(VoucherState state, ListPopupWindow dialog, View view) {
        this.state = state;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        VoucherState voucherState = this.state;
        ListPopupWindow popupDialog = this.dialog;
        View targetView = this.view;
        Intrinsics.checkNotNullParameter(voucherState, "this$0");
        Intrinsics.checkNotNullParameter(popupDialog, "$dialog");
        Intrinsics.checkNotNullParameter(targetView, "$view");
        // The position indexes state.items directly, so the popup must list the same items in the
        // same order. An index outside the list throws IndexOutOfBoundsException.
        voucherState.selected = voucherState.items.get(position);
        popupDialog.dismiss();
        if (targetView instanceof TextView) {
            TextView textView  = (TextView)targetView;
            CountryItem voucherItem = voucherState.selected;
            // A null item or a null name is shown as the literal text null, because that is what
            // String.valueOf produces for null.
            textView.setText(String.valueOf(voucherItem == null ? null : voucherItem.getName()));
        }
    }

}
