/*
 * Turns a page of voucher groups, delivered as a TakeSkipRange, into sections on
 * AvailableVoucherActivity's itemAdapter. On success, each VoucherGroup becomes a
 * GroupedVoucherItem section holding one VoucherItem per reward. The size of the page decides
 * whether the scroll listener may load more. On error, loading is hidden and the error dialog is
 * shown.
 */
package app.wallet.voucher.event.myqr

import app.gift.ui.GroupedVoucherItem
import app.gift.ui.VoucherItem
import app.data.points.VoucherGroup
import app.model.resource.Resource
import app.picker.ErrorDialogHelper
import app.response.model.TakeSkipRange
import com.mall.wallet.view.myqr.AvailableVoucherActivity
import e.m.a.c
import e.m.a.l_2
import androidx.lifecycle.Observer

class AvailableVoucherObserver(val activity : AvailableVoucherActivity ) : Observer<Any> {

    override fun onChanged(any : Any?) {

        val outerThis = activity //Outer this

        // Every emitted value must be a TakeSkipRange whose data is a Resource. Statuses other
        // than the two handled ordinals are ignored.
        val rangeData = any as TakeSkipRange


        val listData = rangeData.data as Resource<*>
        // status ordinal: 0 = success, 1 = error
        when (listData.status.ordinal) {
            0 -> {

                val voucherList = listData.data

                // If data is not a List, nothing is appended and loading stays visible.
                if(voucherList is List<*>){

                    val list = voucherList as ArrayList<VoucherGroup>
                    // A skip of 0 marks the first page, so v() is called on itemAdapter only then,
                    // before the new sections are appended.
                    if (rangeData.skip == 0) {
                        outerThis.itemAdapter.v()
                    }

                    for(group in list){

                        val sectionItem = c(GroupedVoucherItem(group),false)

                        val adapter = l_2()

                        val voucherItems = group.rewards.map { VoucherItem(it, outerThis, false) }

                        adapter.l(voucherItems)
                        sectionItem.u(adapter)

                        outerThis.itemAdapter.u(sectionItem)

                    }

                    val size = if(list.isEmpty()) {
                        0
                    } else {
                        list.size
                    }

                    // A page of 15 or more groups sets hasMore. For example, 15 groups gives true
                    // and 14 gives false, so a short page ends paging.
                    outerThis.scrollListener.hasMore = size >= 15

                    outerThis.hideLoading()
                }


            }
            1 -> {
                outerThis.hideLoading()

                outerThis.adapter.notifyDataSetChanged()

                val errorModel = listData.error
                if (null != errorModel) ErrorDialogHelper.instance.showError(outerThis, errorModel)

            }
        }
    }
}
