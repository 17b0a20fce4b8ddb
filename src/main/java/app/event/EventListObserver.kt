/*
 * Turns paged list results from the event screen into list items. Each emitted value is cast to
 * TakeSkipRange, and the code branches on the status of its response. On success, a first page
 * (skip 0) resets the adapter. Each RewardChannelModel is then wrapped in a SingleEventFullItem
 * and appended, and the loading indicators and scroll listener state are updated. On error, only
 * the indicators are stopped.
 */
package app.event

import androidx.lifecycle.Observer
import app.common.model.RewardChannelModel
import app.model.resource.ResourceStatus
import app.picker.ErrorDialogHelper
import app.response.model.TakeSkipRange
import com.mall.tenantmall.view.EventListActivity

class EventListObserver(private val instance: EventListActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Any emitted value that is not a TakeSkipRange throws ClassCastException here.
        val result = t as TakeSkipRange

        val response = result.data
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                // A skip of 0 marks a first page or refresh, so v runs and the adapter is notified
                // before any new items are added.
                if (result.skip == 0) {
                    instance.loadMoreAdapter.v()
                    instance.adapter.notifyDataSetChanged()
                }
                val list = response.data

                // When data is not a List, nothing below runs and the spinners stay on.
                if (list is List<*>) {

                    (list as ArrayList<RewardChannelModel>).forEach { item ->
                        instance.loadMoreAdapter.u(SingleEventFullItem(item))
                    }
                    instance.hideLoading()
                    instance.mBinding.swipeRefresh.isRefreshing = false

                    instance.loadMoreAdapter.F()

                    instance.scrollListener.loading = false
                    instance.scrollListener.lastPosition = instance.loadMoreAdapter.d()
                    // A page under 15 items is treated as the last one: 12 items sets hasMore
                    // false, while 15 keeps it true.
                    instance.scrollListener.hasMore = !(list.size < 15)
                }
            }
            // On error the spinner stops and only the scroll listener's loading flag is reset.
            ResourceStatus.ERROR -> {
                instance.hideLoading()
                instance.mBinding.swipeRefresh.isRefreshing = false
                instance.loadMoreAdapter.F()
                instance.scrollListener.loading = false
                response.error?.let {
                    ErrorDialogHelper.instance.showError(instance, it)
                }
            }
            else -> {
            }

        }
    }
}
