/*
 * Handles the confirm tap on the cart payment screen. It collects the reward of every
 * ConfirmedCartItem and hides the soft keyboard. With a network, it shows loading and sends a
 * RequestPaymentModel that holds those rewards and a total summed over the priced items. Without a
 * network, only a toast is shown.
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
import com.mall.tenantmall.view.cart.ConfirmPaymentCartActivity
import com.onegalleface.ogf.R

class ConfirmCartClickListener(val activity: ConfirmPaymentCartActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val rewards = arrayListOf<RewardModel>()
        // All cart rewards are included in the request, even those whose price unit leaves them
        // out of the total.
        activity.listSection.groups.filterIsInstance<ConfirmedCartItem>().map { rewards.add(it.reward) }

        if(activity.mBinding.recyclerView != null) {
            val imm = activity.mBinding.recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.mBinding.recyclerView.windowToken, 0)
        }
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo

        // With no network, a toast is the only effect; loading is not shown and no request is
        // built.
        if (activeNetwork == null) Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        if (activeNetwork != null) {
            activity.showLoading()
            // When initViewModel returns null, no total is computed and nothing is sent.
            PaymentManager(activity, activity).initViewModel()?.apply {
                // Sum of the items priced in unit 2 or 1
                var totalAmount = 0.0
                for (item in activity.listSection.groups.filterIsInstance<ConfirmedCartItem>()) {
                    // The discount price replaces the selling amount only when it is above 0. For
                    // example, (100, no discount, quantity 2) plus (50, discount 40, quantity 1)
                    // gives 200 + 40 = 240. Items in any other unit add nothing.
                    val price = when (item.reward.sellingAmountUom) {
                        2 -> if (item.reward.sellingDiscountAmount > 0.0) item.reward.sellingDiscountAmount else item.reward.sellingAmount
                        1 -> if (item.reward.sellingDiscountAmount > 0.0) item.reward.sellingDiscountAmount else item.reward.sellingAmount
                        else -> continue
                    }
                    totalAmount += price * item.reward.quantity
                }
                updatePaymentModel(RequestPaymentModel(rewards, totalAmount, 0))
            }
        }
    }
}
