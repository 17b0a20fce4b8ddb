/*
 * Click handler that opens the receipt-scanning tutorial for a result. The fragment's requestCode
 * is passed both to the intent builder and to startActivityForResult, and the companion is passed
 * first as the receiver.
 */
package app.gift.ui;

import android.content.Context;
import android.view.View;

import com.scanlibrary.ScanReceiptTutorialActivity;

public final class ScanReceiptClickListener implements View.OnClickListener {
    public final VoucherWalletFragment fragment;

    public ScanReceiptClickListener(VoucherWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ScanReceiptTutorialActivity.Companion companion = ScanReceiptTutorialActivity.Companion;
        Context context = fragment.requireContext();
        // Mask 2: the second argument falls back to its default value
        fragment.startActivityForResult(
                ScanReceiptTutorialActivity.Companion.createIntent$default(companion, context, null, fragment.requestCode, 2),
                fragment.requestCode);
    }
}
