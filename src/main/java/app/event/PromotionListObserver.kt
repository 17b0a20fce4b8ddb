/*
 * Handles one page of promotion results for PromotionListActivity. The TakeSkipRange value pairs
 * the resource with the skip it was requested for. On success it clears the list for skip 0,
 * appends each RewardChannelModel as a PromotionFullItem and then resets the loading, refresh and
 * paging state. On error it resets the same state without touching the items and shows the error
 * dialog.
 */
package app.event

import androidx.lifecycle.Observer
import app.common.model.RewardChannelModel
import app.model.resource.ResourceStatus
import app.picker.ErrorDialogHelper
import app.response.model.TakeSkipRange
import com.mall.tenantmall.view.PromotionListActivity

class PromotionListObserver(val activity: PromotionListActivity) : Observer<Any> {


    override fun onChanged(value: Any?) {
        // A value of any type other than TakeSkipRange throws ClassCastException here.
        val data: TakeSkipRange = value as TakeSkipRange
        val response = data.data
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                // Only a first-page result (skip 0) calls v() and notifies the adapter before new
                // items are added, so later pages are appended to what is already shown.
                if (data.skip == 0) {
                    activity.loadMoreAdapter.v()
                    activity.adapter.notifyDataSetChanged()
                }
                val result = response.data
                // When the data is not a List, nothing below runs, so the loading indicator,
                // refresh state and scroll flags keep their current values.
                if (result is List<*>) {
                    // The cast throws if the list is some List type other than ArrayList.
                    val list = result as ArrayList<RewardChannelModel>
                    list.forEach {
                        activity.loadMoreAdapter.u(PromotionFullItem(it))
                    }
                    activity.apply {
                        hideLoading()
                        mBinding.refreshLayout.isRefreshing = false
                        loadMoreAdapter.F()
                        scrollListener.apply {
                            loading = false
                            lastPosition = activity.loadMoreAdapter.d()
                            // A full page means more entries may exist: 15 items gives true, while
                            // 14 gives false and ends paging.
                            hasMore = list.size >= 15
                        }
                    }
                }
            }
            ResourceStatus.LOADING -> {
            }
            // The items already shown are kept; only the indicators and the scroll flag are reset
            // before the error is shown.
            ResourceStatus.ERROR -> {
                activity.hideLoading()
                activity.mBinding.refreshLayout.isRefreshing = false
                activity.scrollListener.loading = false
                activity.loadMoreAdapter.F()
                response.error?.let {
                    ErrorDialogHelper.instance.showError(activity, it)
                }
            }
            else -> {

            }
        }
    }
}
