/*
 * Applies each LiveData result from SpendingHistoryFragment.fetchHistory to the fragment's list.
 * On success it appends one SpendingItem per transaction, hides progress and sets hasMore. On
 * error it hides progress, calls section.F and shows the error dialog when an error is present.
 * Other statuses change nothing. Being internal, it is visible only within its module.
 */
package app.wallet.history.tab

import androidx.lifecycle.Observer
import app.picker.ErrorDialogHelper
import app.model.resource.ResourceStatus
import app.response.model.TakeSkipRange
import app.data.points.SpendingTransactionModel

internal class SpendingHistoryObserver(private val fragment: SpendingHistoryFragment) :
    Observer<TakeSkipRange> {


    override fun onChanged(value: TakeSkipRange) {
        when (value.data.status) {
            ResourceStatus.SUCCESS -> {
                // first page: drop the previously loaded items
                if (value.skip == 0) {
                    fragment.apply {
                        section.v()
                        adapter.notifyDataSetChanged()
                    }
                }
                val result = value.data.data
                if (result is List<*>) {
                    val spendings: ArrayList<SpendingTransactionModel> =
                        result as ArrayList<SpendingTransactionModel>
                    spendings.forEach {
                        fragment.run {
                            section.u(SpendingItem(it, this))
                        }

                    }
                    // Runs after the appends, so hideProgress counts the new rows: 15 already
                    // loaded plus 15 new set lastPosition to 30.
                    fragment.hideProgress()
                    fragment.scrollListener.apply {
                        // 15 matches the count passed to walletSpendings; a result of fewer than
                        // 15 sets hasMore false.
                        hasMore = spendings.size >= 15
                    }
                }
            }
            ResourceStatus.ERROR -> {
                fragment.hideProgress()
                fragment.section.F()
                // With a null error no dialog appears, but progress is still hidden.
                value.data.error?.let { error ->
                    ErrorDialogHelper.instance.run {
                        showError(fragment.requireContext(), error)
                    }
                }
            }
            else -> {

            }

        }
    }
}
