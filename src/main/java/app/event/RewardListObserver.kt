/*
 * Applies paged marketplace results to the fragment's section. Each emitted value is cast to
 * MarketplaceListResult and branched on its response status. On success, a skip of 0 first runs v
 * and notifies the adapter. The fragment's marketplaceType then chooses the item type for each
 * RewardModel, after which progress indicators stop and the scroll listener's loading,
 * lastPosition and hasMore are set.
 */
package app.event

import androidx.lifecycle.Observer
import app.data.points.RewardModel
import app.model.resource.ResourceStatus
import app.picker.ErrorDialogHelper
import app.marketplace.handlers.SingleMarketplaceItem
import app.market.result.MarketplaceListResult

class RewardListObserver(private val instance: MarketplaceListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A value of any other type throws ClassCastException.
        val result = t as MarketplaceListResult

        val response = result.data
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                if (result.skip == 0) {
                    instance.section.v()
                    instance.adapter.notifyDataSetChanged()
                }
                val list = response.data

                if (list is List<*>) {

                    (list as ArrayList<RewardModel>).forEach { item ->

                        when (instance.marketplaceType) {
                            // Type 2 builds RewardCatalogueItem entries and type 1 builds
                            // SingleMarketplaceItem entries. Any other value adds nothing, though
                            // the indicator and listener updates below still run.
                            2 -> {
                                instance.section.u(RewardCatalogueItem(item))
                            }
                            1 -> {
                                instance.section.u(SingleMarketplaceItem(item))
                            }
                            else -> {
                                //skip
                            }
                        }

                    }
                    instance.hideProgress()
                    instance.mBinding.refreshLayout.isRefreshing = false
                    instance.section.F()

                    instance.scrollListener.loading = false
                    // lastPosition is read from section.d() only after this page's items are
                    // appended.
                    instance.scrollListener.lastPosition = instance.section.d()
                    // Fewer than 15 results ends paging: 9 items sets hasMore false.
                    instance.scrollListener.hasMore = !(list.size < 15)
                }
            }
            // On error the spinner stops and only the scroll listener's loading flag is cleared, and a
            // dialog appears only when an error is present.
            ResourceStatus.ERROR -> {
                instance.hideProgress()
                instance.mBinding.refreshLayout.isRefreshing = false
                instance.section.F()
                instance.scrollListener.loading = false
                response.error?.let {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    ErrorDialogHelper.instance.showError(instance.requireContext(), it)
                }
            }
            else -> {
            }

        }
    }
}
