/*
 * Dialog button handler that removes one given VoucherModel from the ShoppingCartActivity cart.
 * Which button was pressed is ignored. Offline, it only shows a toast. Online, it removes the
 * item, recalculates the total and reloads the cart data, in that order.
 */
package e.a.h.e.cart

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import com.mall.tenantmall.view.cart.ShoppingCartActivity
import com.onegalleface.ogf.R

class CartItemApplyListener(private val activity: ShoppingCartActivity, private val item: VoucherModel) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {

        val cm =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected: Boolean = activeNetwork != null
        if (!isConnected) Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
            .show()
        if (isConnected) {
            // The total is recalculated after the removal, so it no longer counts this item, and
            // the cart reload comes last.
            activity.removeItem(item)
            activity.calculateTotal(null, false)
            activity.loadCartData()
        }
    }


}
