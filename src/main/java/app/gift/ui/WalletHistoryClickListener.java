/*
 * Click handler that opens the wallet history screen for a result with the fragment's requestCode.
 * The intent is built from the companion with the context and 0.
 */
package app.gift.ui;

import android.content.Context;
import android.view.View;

import com.mall.wallet.view.wallethistory.WalletHistoryActivity;

public final class WalletHistoryClickListener implements View.OnClickListener {
    public final VoucherWalletFragment fragment;

    public WalletHistoryClickListener(VoucherWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        WalletHistoryActivity.Companion companion = WalletHistoryActivity.Companion;
        Context context = fragment.requireContext();
        fragment.startActivityForResult(companion.newIntent(context, 0), fragment.requestCode);
    }
}
