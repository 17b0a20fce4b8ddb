/*
 * Dialog choice handler that opens the scanner in a mode picked from the tapped option. The
 * fragment's requestCode goes both into the intent and into startActivityForResult.
 */
package app.gift.ui;

import android.content.DialogInterface;

import com.scanlibrary.ScanActivity;

public final class ScanDialogClickListener implements DialogInterface.OnClickListener {
    public final VoucherWalletFragment fragment;

    public ScanDialogClickListener(VoucherWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        // The first dialog option selects scan mode 4, any other mode 5
        fragment.startActivityForResult(ScanActivity.createIntent(fragment.requireContext(), it == 0 ? 4 : 5, fragment.requestCode), fragment.requestCode);
    }
}
