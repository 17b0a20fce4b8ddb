package app.wallet.history.tab

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh of the points history tab: loads the first page again.
 */
class PointHistoryRefreshListener(private val fragment: PointHistoryFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.fetchHistory(0)
    }
}
