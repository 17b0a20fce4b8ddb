/*
 * Handles item clicks in ShopListActivity's list. It first hides the soft keyboard using the
 * recycler's window token. For a ShopListItem it then opens ShopDetailActivity with the shop in
 * the "json" extra, and expects a result under the activity's requestCode.
 */
package app.directory.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.shop.list.items.ShopListItem
import com.mall.tenantmall.view.directory.ShopDetailActivity
import com.mall.tenantmall.view.directory.ShopListActivity
import e.m.a.j_2
import e.m.a.m.a

class ShopListClickListener(private val shopListActivity: ShopListActivity) : j_2 {

    override fun q(item: a<*>, view: View) {
        val recyclerView = shopListActivity.binding.recyclerView
        // The keyboard step is skipped when the binding has no recyclerView, and item handling
        // still runs.
        if (recyclerView != null) {
            val itemView: View = recyclerView
            val imm: InputMethodManager =
                itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(itemView.windowToken, 0)
        }

        // Other item types get only the keyboard hiding.
        if (item is ShopListItem) {
            val shop = item.shop
            val intent = Intent(shopListActivity, ShopDetailActivity::class.java)
            intent.putExtra("json", shop)
            // Started for a result, unlike the search screen's listener, so ShopListActivity can
            // react when the detail screen returns with this requestCode.
            shopListActivity.startActivityForResult(intent, shopListActivity.requestCode)
        }
    }


}
