package app.wallet.history.tab

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh of the voucher history tab: loads the first page again.
 */
class RefreshListener(private val fragment: WalletHistoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadTransactions(0)
    }
}
