/*
 * Routes clicks on views bound by a SubmitReceiptBinding to the form's callbacks, choosing the
 * action by the integer id fixed at construction. The host's form is read fresh on every click, so
 * the listener acts on whichever form is currently bound. Ids 1 to 4, 6 and 7 each forward to a
 * callback method and do nothing when the form or its callbacks are null; id 5 instead opens a
 * popup list of malls read from shared preferences; any other id is ignored.
 */
package app.ui.mall.picker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;

import app.swipe.TenantMallListType;
import app.storage.GsonHolder;
import app.ui.binding4.ReceiptFormBinding;
import app.ui.binding4.SubmitReceiptBinding;
import app.mall.picker.MallItemClickListener;
import app.mall.picker.ReceiptForm;

import java.util.ArrayList;
import java.util.Objects;
import androidx.appcompat.widget.ListPopupWindow;

public final class MallPickerClickListener implements android.view.View.OnClickListener {
    public final ClickHost host;
    public final int id;

     /**
      * Empty marker type; onClick needs the stored instance to be a SubmitReceiptBinding,
      * otherwise the cast throws ClassCastException.
      */
     public interface ClickHost {
    }

    public MallPickerClickListener(final ClickHost host, final int action) {
        this.host = host;
        id = action;
    }

    @Override
    public void onClick( View root) {
        ReceiptFormBinding host = (SubmitReceiptBinding) this.host;
        // A null host passes the cast but fails here with a NullPointerException before any action
        // runs.
        Objects.requireNonNull(host);
        switch (id) {
            case 1: {
                ReceiptForm form = host.form;
                boolean is = form != null;
                if (is) {
                    is = form.callbacks != null;
                    if (is) {
                        form.callbacks.onValueEntered(root, form.getInfoName());
                    }
                }
                break;
            }
            // Ids 2 and 4 make the same call, onPhotoSelected with the form's current imageUri.
            case 2: {
                ReceiptForm from = host.form;
                boolean is = from != null;
                if (is) {
                    is = from.callbacks != null;
                    if (is) {
                        from.callbacks.onPhotoSelected(root, from.imageUri);
                    }
                }

                break;
            }
            case 3: {
                ReceiptForm scan = host.form;
                boolean is = scan != null;
                if (is) {
                    is = scan.callbacks != null;
                    if (is) {
                        scan.callbacks.onScanReceiptClicked(root);
                    }
                }
                break;
            }
            case 4: {
                ReceiptForm sbmt = host.form;
                boolean is = sbmt != null;
                if (is) {
                    is = sbmt.callbacks != null;
                    if (is) {
                        sbmt.callbacks.onPhotoSelected(root, sbmt.imageUri);
                    }
                }
                break;
            }
            case 5:
            {
                ReceiptForm form = host.form;
                boolean is = form != null;
                if (is) {
                    // Show the stored mall list in a popup anchored to the clicked view
                    Context context = root.getContext();
                    // The mall list is stored as JSON under tenant_mall_list; a missing key yields
                    // the empty default, which is handled like an absent list.
                    SharedPreferences preferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                    String json = preferences.getString("tenant_mall_list", "");
                    // The JSON is parsed with the TenantMallListType token and used as a raw
                    // ArrayList; a null result becomes an empty list, so the popup still opens,
                    // just with no rows.
                    ArrayList malls = (ArrayList) (json == null || json.length() == 0 ? null
                            : GsonHolder.gson.fromJson(json, new TenantMallListType().getType()));
                    ArrayList items = malls == null ? new ArrayList<>() : malls;
                    // simple_list_item_1 shows each item's toString() in a single text row.
                    ArrayAdapter adapter = new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_1,
                            items);
                    ListPopupWindow popup = new ListPopupWindow(root.getContext());
                    popup.setAnchorView(root);
                    popup.setAdapter(adapter);
                    // Unlike the other ids, this path does not check form.callbacks; the item
                    // listener receives the form, the popup and the anchor view.
                    popup.setOnItemClickListener(new MallItemClickListener(form, popup, root));
                    popup.show();
                }
                break;
            }
            case 6: {
                ReceiptForm from = host.form;
                boolean is = from != null;
                if (is) {
                    is = from.callbacks != null;
                    if (is) {
                        from.callbacks.onShopClicked(root);
                    }
                }
                break;
            }
            case 7:
            {
                ReceiptForm form = host.form;
                boolean is = form != null;
                if (is) {
                    is = form.callbacks != null;
                    if (is) {
                        form.callbacks.nextClicked(root);
                    }
                }
                break;
            }
        }
    }
}
