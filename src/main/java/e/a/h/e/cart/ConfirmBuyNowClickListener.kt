/*
 * Handles the confirm tap on the buy-now payment screen. It collects the reward of every
 * VoucherModel in the list section and hides the soft keyboard. If a network is active, it shows
 * loading and sends a RequestPaymentModel built from those rewards and an amount through the view
 * model of a new PaymentManager. Without a network, only a toast is shown.
 */
package e.a.h.e.cart

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.data.points.RewardModel
import app.payment.PaymentManager
import app.payment.model.RequestPaymentModel
import com.mall.tenantmall.view.cart.ConfirmPaymentBuyNowActivity
import com.onegalleface.ogf.R

class ConfirmBuyNowClickListener(val activity: ConfirmPaymentBuyNowActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val rewards = arrayListOf<RewardModel>()
        // Every voucher's reward is sent, including rewards whose price unit is skipped when the
        // amount is worked out below.
        activity.listSection.groups.filterIsInstance<VoucherModel>().map { rewards.add(it.reward) }

        if(activity.mBinding.recyclerView != null) {
            val imm = activity.mBinding.recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is closed through the RecyclerView's window token, before the network
            // check, so it closes even when no request is made.
            imm.hideSoftInputFromWindow(activity.mBinding.recyclerView.windowToken, 0)
        }
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo

        // With no network, no loading is shown and nothing is sent.
        if (activeNetwork == null) Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        if (activeNetwork != null) {
            activity.showLoading()
            // If initViewModel returns null, the block is skipped and no payment model is sent.
            PaymentManager(activity, activity).initViewModel()?.apply {
                // Amount of the first item priced in unit 2 or 1
                var totalAmount = 0.0
                for (item in activity.listSection.groups.filterIsInstance<VoucherModel>()) {
                    // The discount price is used only when it is above 0. For example, selling
                    // amount 100, discount 80 and quantity 2 give 160. A unit other than 1 or 2
                    // moves on to the next item.
                    val price = when (item.reward.sellingAmountUom) {
                        2 -> if (item.reward.sellingDiscountAmount > 0.0) item.reward.sellingDiscountAmount else item.reward.sellingAmount
                        1 -> if (item.reward.sellingDiscountAmount > 0.0) item.reward.sellingDiscountAmount else item.reward.sellingAmount
                        else -> continue
                    }
                    totalAmount = price * item.reward.quantity
                    break
                }
                updatePaymentModel(RequestPaymentModel(rewards, totalAmount, 0))
            }
        }
    }
}
