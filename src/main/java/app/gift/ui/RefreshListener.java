/*
 * Swipe-to-refresh handler: each pull gesture asks the fragment to reload its vouchers, always
 * with the argument 0.
 */
package app.gift.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VoucherWalletFragment fragment;

    public RefreshListener(VoucherWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadVouchers(0);
    }
}
