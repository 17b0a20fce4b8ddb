/*
 * Click handler that opens the view-QR screen for a result with the fragment's requestCode. The
 * intent is built from the launcher with the context followed by false, null and Boolean.TRUE.
 */
package app.gift.ui;

import android.content.Context;
import android.view.View;

import com.mall.wallet.view.myqr.ViewQrActivity;

public final class ViewQrClickListener implements View.OnClickListener {
    public final VoucherWalletFragment fragment;

    public ViewQrClickListener(VoucherWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ViewQrActivity.LAUNCHER companion = ViewQrActivity.LAUNCHER;
        Context context = fragment.requireContext();
        fragment.startActivityForResult(companion.createIntent(context, false, null, Boolean.TRUE), fragment.requestCode);
    }
}
