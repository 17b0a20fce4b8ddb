/*
 * Binds one spending-history row. On each bind the binding gets a new VoucherStatus that carries
 * the spending record and the callbacks, so the layout reaches both through that one object.
 */
package app.wallet.history.tab

import android.view.View
import androidx.databinding.DataBindingUtil
import app.data.points.SpendingTransactionModel
import app.gift.callbacks.ItemCallbacks
import app.model.points.VoucherStatus
import app.ui.binding3.VoucherStatusBinding
import com.onegalleface.ogf.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One spending of the spending history tab. The row's two actions go to callbacks.
 */
class SpendingItem(val spending: SpendingTransactionModel, private val callbacks: ItemCallbacks) :
    BindableItem<VoucherStatusBinding>() {

    override fun getLayout(): Int = R.layout.item_wallet_history_spending

    /**
     * The non-null assertion throws when the view does not come from a data-binding layout.
     */
    override fun initializeViewBinding(view: View): VoucherStatusBinding = DataBindingUtil.bind(view)!!

    override fun bind(viewBinding: VoucherStatusBinding, position: Int) {
        viewBinding.setVoucherStatus(VoucherStatus().apply {
            statusData = spending
            statusHelper = callbacks
        })
    }
}
