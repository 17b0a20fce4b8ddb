/*
 * Binds one points-history row. The item names its layout and binds the inflated view, and each
 * bind gives the binding a new VoucherDates that holds both the transaction and the callbacks.
 */
package app.wallet.history.tab

import android.view.View
import androidx.databinding.DataBindingUtil
import app.data.points.PointTransactionModel
import app.gift.callbacks.GreetingCallbacks
import app.model.points.VoucherDates
import app.ui.binding3.TicketDetailBindingBase
import com.onegalleface.ogf.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One point transaction of the points history tab. The row's action goes to callbacks.
 */
class PointItem(val point: PointTransactionModel, private val callbacks: GreetingCallbacks) :
    BindableItem<TicketDetailBindingBase>() {

    override fun getLayout(): Int = R.layout.item_wallet_history_point

    /**
     * The non-null assertion throws if the view was not inflated from a data-binding layout.
     */
    override fun initializeViewBinding(view: View): TicketDetailBindingBase = DataBindingUtil.bind(view)!!

    override fun bind(viewBinding: TicketDetailBindingBase, position: Int) {
        viewBinding.setTicket(VoucherDates().apply {
            dateInfo = point
            dateFormatter = callbacks
        })
    }
}
