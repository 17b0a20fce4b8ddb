package app.wallet.history.tab

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh of the spending history tab: loads the first page again.
 */
class SpendingHistoryRefreshListener(private val fragment: SpendingHistoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.fetchHistory(0)
    }
}
