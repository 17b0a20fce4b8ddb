package app.wallet.voucher.event.myqr

import app.gift.ui.GroupedVoucherItem
import app.gift.ui.VoucherItem
import app.data.points.VoucherGroup
import app.model.resource.Resource
import app.picker.ErrorDialogHelper
import app.recycler.ItemAdapter
import app.recycler.SectionItem
import app.response.model.TakeSkipRange
import com.mall.wallet.view.myqr.AvailableVoucherActivity
import k.q.w

/**
 * Applies one page of voucher groups to the list and updates paging and loading state from it.
 */
class AvailableVoucherObserver(val activity : AvailableVoucherActivity ) : w<Any> {

    override fun a(any : Any?) {

        val outerThis = activity //Outer this

        val rangeData = any as TakeSkipRange<*>


        val listData = rangeData.data as Resource<*>
        // status ordinal: 0 = success, 1 = error
        when (listData.status.ordinal) {
            0 -> {

                val voucherList = listData.data

                // Success data that is not a list leaves the list, refresh state and loading
                // indicator untouched.
                if(voucherList is List<*>){

                    val list = voucherList as ArrayList<VoucherGroup>
                    // A skip of 0 marks the first page, so old groups are dropped; later pages are
                    // appended.
                    if (rangeData.skip == 0) {
                        outerThis.groupAdapter.clear()
                    }

                    for(group in list){

                        // Each group becomes its own section, with a separate adapter holding only
                        // that group's rewards.
                        val sectionItem = SectionItem(GroupedVoucherItem(group),false)

                        val adapter = ItemAdapter()

                        val voucherItems = group.rewards.map { VoucherItem(it, outerThis) }

                        adapter.setItems(voucherItems)
                        sectionItem.setAdapter(adapter)

                        outerThis.groupAdapter.add(sectionItem)

                    }

                    outerThis.binding.refreshLayout.finishRefresh()


                    val size = if(list.isEmpty()) {
                        0
                    } else {
                        list.size
                    }

                    // A page of at least 15 groups keeps load-more on; for example, 15 groups
                    // keeps it on and 14 turns it off.
                    outerThis.loadMoreListener.hasMore = size >= 15

                    outerThis.hideLoading()
                }


            }
            1 -> {
                outerThis.hideLoading()

                outerThis.groupAdapter.notifyDataSetChanged()

                val errorModel = listData.error
                if (null != errorModel) ErrorDialogHelper.showError(outerThis, errorModel)

            }
        }
    }
}
