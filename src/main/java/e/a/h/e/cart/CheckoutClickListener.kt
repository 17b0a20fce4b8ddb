/*
 * Runs checkout from ShoppingCartActivity. It hides the keyboard, requires at least one selected
 * item, and requires all selected items to share one sellingAmountUom. It then collects the
 * rewards of every VoucherModel in the list section. When online, it shows loading and sends them
 * through cartViewModel.addCarts, and the result goes to the activity's checkoutObserver. Each
 * failed check ends with a toast and sends nothing.
 */
package e.a.h.e.cart

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.data.points.RewardModel
import com.mall.tenantmall.view.cart.ShoppingCartActivity
import com.onegalleface.ogf.R

class CheckoutClickListener(private val activity: ShoppingCartActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val v: View? = activity.mBinding.root
        if (v != null) {
            val imm: InputMethodManager =
                v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }

        // An empty selection stops here, so the uniformity checks below always see at least one
        // item.
        if (activity.getSelectedItems().isEmpty()) {
            Toast.makeText(
                activity,
                activity.getString(R.string.please_select_one_voucher),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val vouchers = activity.getSelectedItems()
            // All selected rewards have to share the same type (1 or 2)
            val voucherType = vouchers.all {
                it.sellingAmountUom == 1
            }
            val prodType = vouchers.all {
                it.sellingAmountUom == 2
            }
            if (!voucherType && !prodType) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.please_select_with_same),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val rewardsJson: ArrayList<RewardModel> = arrayListOf()
                // The request list is built from every VoucherModel row in listSection.y(), not
                // from the getSelectedItems result checked above.
                val mGroups = activity.listSection.y()
                val mVoucherList = mGroups.filterIsInstance<VoucherModel>()
                for (voucher in mVoucherList) {
                    rewardsJson.add(voucher.reward)
                }
                val cm =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                val isConnected: Boolean = activeNetwork != null
                if (!isConnected) Toast.makeText(
                    activity,
                    activity.getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
                if (isConnected) {
                    activity.showLoading()
                    // showLoading has already been called when a null cartViewModel makes the
                    // method return without a request.
                    val vm = activity.cartViewModel ?: return
                    // The activity is the lifecycle owner, so the result reaches checkoutObserver
                    // only while the activity is alive. Each click adds a new observation.
                    vm.addCarts(rewardsJson).observe(activity, activity.checkoutObserver)

                }
            }
        }
    }
}
