/*
 * Callbacks for receipt form actions: shop and next clicks, a selected photo with its URI, an
 * entered value, a receipt scan and mall selection.
 */
package app.ui.receipt.listeners;

import android.net.Uri;
import android.view.View;

public interface ReceiptActionListener {
    void onShopClicked(View view);
    void nextClicked(View view);
    void onPhotoSelected(View view, Uri uri);

    void onValueEntered(View v, String value);
	void onScanReceiptClicked(View view);
	  void onMallSelected(View view);


}
