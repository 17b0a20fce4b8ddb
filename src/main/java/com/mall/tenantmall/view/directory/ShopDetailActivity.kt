/*
 * Shows one shop's details. onCreate takes a Tenant from the "json" extra and a fallback id from
 * "shop_id", and binds the Tenant to the layout. With an active network it then asks ShopViewModel
 * for the shop's detail, which a ShopDetailObserver observes. Selecting a tenant item opens the
 * dialer with its phone number, and the home button hides the keyboard and finishes.
 */
package com.mall.tenantmall.view.directory

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import app.base.BaseActivity
import app.databinding.ImageListBinding
import app.directory.fragment.ShopDetailObserver
import app.model.loyalty.Tenant
import app.model.resource.Resource
import app.shop.list.items.ShopDetailTenantItem
import app.viewmodel.ShopViewModel

class ShopDetailActivity :
    BaseActivity(),
    ShopDetailTenantItem.TenantSelectListener {

    lateinit var mBinding: ImageListBinding

    lateinit var mViewModel: ShopViewModel

    private val shopAdapter = f<h_2>()

    val loadingAdapter = l_2()

    var shopInfo: Tenant? = null

    var shopId: String? = null

    /**
     * This is created at construction, so it exists before onCreate subscribes it to
     * getShopDetail.
     */
    var viewModelObserver: Observer<Resource<Any>> = ShopDetailObserver(this)

    override fun onBackPressed() {
        // Hide the soft keyboard before leaving
        val view: View? = mBinding.imageView
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_detail)
        requestCode = 2111
        mViewModel = ViewModelProvider(this).get(ShopViewModel::class.java)

        shopInfo = intent.getParcelableExtra("json")
        shopId = intent.getStringExtra("shop_id")
        // With neither id there is nothing to fetch, so setup stops before binding data, the
        // toolbar or the list.
        if (shopInfo?.tenantId.isNullOrBlank() && shopId.isNullOrBlank()) {
            return
        }

        // shopInfo may be null here when only shop_id was given.
        mBinding.setData(shopInfo)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_circle_icon)

        mBinding.recyclerView.adapter = shopAdapter
        shopAdapter.t(loadingAdapter)

        // The Tenant's id wins whenever it is non-null. Example: a Tenant with tenantId null and
        // shop_id "42" queries "42", while a tenantId of "7" is used even if shop_id is also set.
        val shopIdQuery = shopInfo?.tenantId ?: shopId
        if (shopIdQuery != null) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // Without a network the toast is the only outcome; no loading indicator is shown and
            // no request is made.
            if (activeNetwork == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }

            if (activeNetwork != null) {
                showLoading()
                mViewModel.getShopDetail(shopIdQuery)
                    .observe(this, viewModelObserver)
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button hides the keyboard and then finishes this activity directly.
        return if (item.itemId == android.R.id.home) {
            val view: View? = mBinding.imageView
            if (view != null) {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onTenantSelected(item: Tenant?) {
        // ACTION_DIAL only opens the dialer with the number filled in, without placing a call.
        // Nothing happens for a null item or a null phone.
        if (item?.phone != null) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.phone)))
        }
    }
}
