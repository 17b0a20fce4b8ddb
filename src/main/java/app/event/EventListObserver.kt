package app.event

import androidx.lifecycle.Observer
import app.common.model.ChannelModel
import app.response.model.TakeSkipRange
import com.mall.tenantmall.view.EventListActivity

class EventListObserver(private val instance: EventListActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val result = t as TakeSkipRange

        val response = result.data
        when (response.status) {
            Status.SUCCESS -> {
                // Only the first page, with skip zero, runs these two calls before items are
                // added.
                if (result.skip == 0) {
                    instance.section.v()
                    instance.adapter.items.b()
                }
                val list = response.data

                if (list is List<*>) {

                    (list as ArrayList<ChannelModel>).forEach { item ->
                        instance.section.u(ManageMallPageItem(item))
                    }
                    instance.hideProgress()
                    instance.mBinding.swipeRefresh.isRefreshing = false

                    instance.section.F()

                    instance.scrollListener.loading = false
                    instance.scrollListener.lastPosition = instance.section.d()
                    // Fewer than 15 items ends paging: 9 returned sets hasMore false, and 15 keeps
                    // it true.
                    instance.scrollListener.hasMore = !(list.size < 15)
                }
            }
            // On error the scroll listener flags are left unchanged.
            Status.ERROR -> {
                instance.hideProgress()
                instance.section.F()
                response.error?.let {
                    ErrorDialogHelper.instance.showError(instance, it)
                }
            }
            else -> {
            }

        }
    }
}
