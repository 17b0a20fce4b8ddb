/*
 * Dialog button handler that removes a voucher picked by position from ShoppingCartActivity's list
 * section. Which button was pressed is ignored. When online, it removes the voucher, recalculates
 * the total and reloads the cart. Offline, it shows a toast and leaves the cart untouched.
 */
package e.a.h.e.cart

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import com.mall.tenantmall.view.cart.ShoppingCartActivity
import com.onegalleface.ogf.R

class CartVoucherSelectListener(private val activity : ShoppingCartActivity, private val position: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val listSection = activity.listSection
        // The position counts only VoucherModel rows. For rows [header, voucherA, voucherB],
        // position 1 selects voucherB.
        val groups = listSection.y().filterIsInstance<VoucherModel>()

        // A position at or past the voucher count returns silently, with no toast and no cart
        // change.
        if (groups.size <= position) {
            return
        }
        val voucher = groups[position]

        val cm =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected: Boolean = activeNetwork != null
        if (!isConnected) Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
            .show()
        if (isConnected) {
            activity.removeItem(voucher)
            activity.calculateTotal(null, false)
            activity.loadCartData()
        }
    }
}
