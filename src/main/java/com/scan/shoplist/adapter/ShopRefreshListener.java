package com.scan.shoplist.adapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scanlibrary.view.shoplist.ReceiptShopListActivity;

/**
 * Pull to refresh on the receipt shop list fetches the shops again.
 */
public final class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReceiptShopListActivity activity;

    public ShopRefreshListener(ReceiptShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.fetchShops();
    }
}
