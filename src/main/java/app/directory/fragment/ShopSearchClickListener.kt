/*
 * Handles item clicks in SearchShopActivity's results. It hides the soft keyboard through the
 * recycler's window token, then opens ShopDetailActivity for a ShopListItem, passing its Tenant
 * under the "json" extra. The detail screen is started with startActivity, so no result comes back
 * to the search screen.
 */
package app.directory.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.model.loyalty.Tenant
import app.shop.list.items.ShopListItem
import com.mall.tenantmall.view.directory.SearchShopActivity
import com.mall.tenantmall.view.directory.ShopDetailActivity
import e.m.a.j_2
import e.m.a.m.a

class ShopSearchClickListener(private val searchActivity: SearchShopActivity) : j_2 {

    override fun q(item: a<*>, view: View) {
        val recyclerView = searchActivity.mBinding.recyclerView
        if (recyclerView != null) {
            val itemView: View = recyclerView
            val imm: InputMethodManager =
                itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(itemView.windowToken, 0)
        }
        // Clicks on any other item type only hide the keyboard.
        if (item is ShopListItem) {
            val shop: Tenant = item.shop

            val intent = Intent(searchActivity, ShopDetailActivity::class.java)
            intent.putExtra("json", shop)
            searchActivity.startActivity(intent)
        }
    }


}
