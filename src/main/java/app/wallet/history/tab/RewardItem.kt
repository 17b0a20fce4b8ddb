/*
 * Binds one voucher-history row. Each bind wraps the reward in a new VoucherSelectionHolder and
 * sets it as the binding's model, so the layout reaches the voucher only through that holder.
 */
package app.wallet.history.tab

import android.view.View
import androidx.databinding.DataBindingUtil
import app.data.points.RewardModel
import app.model.points.VoucherSelectionHolder
import app.ui.binding3.DetailBinding
import com.onegalleface.ogf.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One voucher of the voucher history tab.
 */
class RewardItem(val reward: RewardModel) : BindableItem<DetailBinding>() {

    override fun getLayout(): Int = R.layout.item_wallet_history_voucher

    override fun initializeViewBinding(view: View): DetailBinding = DataBindingUtil.bind(view)!!

    override fun bind(viewBinding: DetailBinding, position: Int) {
        viewBinding.setModel(VoucherSelectionHolder().apply { selection = reward })
    }
}
