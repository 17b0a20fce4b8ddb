/*
 * Forwards a swipe-to-refresh gesture on MarketplaceListFragment to its loadItems with argument 0;
 * the fragment is fixed at construction.
 */
package app.event;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MarketplaceListFragment fragment;

    public HomeRefreshListener(MarketplaceListFragment marketplaceListFragment) {
        this.fragment = marketplaceListFragment;
    }

    @Override
    public final void onRefresh() {
        MarketplaceListFragment marketplaceListFragment = this.fragment;
        marketplaceListFragment.loadItems(0);
    }
}
