/*
 * Click handler that opens the marketplace list with null as the second intent argument. It uses
 * the fragment's own requestCode, so the result comes back to the fragment.
 */
package app.gift.ui;

import android.content.Context;
import android.view.View;

import com.mall.tenantmall.view.marketplace.MarketplaceListActivity;

public final class MarketplaceClickListener implements View.OnClickListener {
    public final VoucherWalletFragment fragment;

    public MarketplaceClickListener(VoucherWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.requireContext();
        fragment.startActivityForResult(MarketplaceListActivity.newIntent(context, null), fragment.requestCode);
    }
}
