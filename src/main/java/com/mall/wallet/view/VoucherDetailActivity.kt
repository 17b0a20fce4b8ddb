/*
 * Shows the details of one voucher, found by the "voucher_serial_number" extra. onCreate wires the
 * use and gift buttons and attaches two sections to the recycler adapter. It then loads the
 * voucher with voucherDetail on the IO dispatcher, and VoucherDetailStateObserver handles the
 * result. Links in the voucher body reach WebUrlCallback, which opens WebViewActivity for a result
 * under the inherited requestCode, set to 31.
 */
package com.mall.wallet.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.data.points.RewardModel
import app.model.resource.Resource
import app.ui.binding3.AbstractCouponListBinding
import app.gift.ui.VoucherBodyItem
import app.gift.ui.VoucherDetailGiftClickListener
import app.gift.ui.VoucherDetailQrClickListener
import app.gift.ui.VoucherDetailStateObserver
import app.wallet.viewmodel.VoucherDetailViewModel
import app.wallet.viewmodel.voucherDetail
import com.mall.uibase.WebViewActivity
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class VoucherDetailActivity : BaseActivity() {

    lateinit var mBinding: AbstractCouponListBinding
    var detailViewModel: VoucherDetailViewModel? = null
    @JvmField
    var voucherSection = l_2()
    @JvmField
    var footerSection = l_2()
    var adapter = f<h_2>()
    @JvmField
    var voucherList = ArrayList<RewardModel>()
    val clickListener: View.OnClickListener =
        VoucherDetailQrClickListener(
            this
        )
    val observer: Observer<Any> =
        VoucherDetailStateObserver(this)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_voucher_detail
        )
        // WebUrlCallback reads this inherited value when it starts WebViewActivity, so its result
        // comes back with code 31.
        requestCode = 31

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val toolbar = initToolbar()
        toolbar?.setNavigationIcon(R.drawable.back_circle_icon)

        val intent: Intent? = intent
        val serialNumber = intent?.getStringExtra("voucher_serial_number")
        // TextUtils.isEmpty is true for both null and "". finish() only schedules the close, and
        // the rest of onCreate still runs. The request below is guarded by its own null check.
        if (TextUtils.isEmpty(serialNumber)) {
            finish()
        }
        // Both use-now buttons share one listener, so they act the same way.
        mBinding.useNowButton.setOnClickListener(clickListener)
        mBinding.transferableUseNowButton.setOnClickListener(clickListener)
        mBinding.giftButton.setOnClickListener(
            VoucherDetailGiftClickListener(
                this
            )
        )
        showLoading()

        detailViewModel = ViewModelProvider(this).get(
            VoucherDetailViewModel::class.java
        )
        mBinding.recyclerView.adapter = adapter
        adapter.t(voucherSection)
        adapter.t(footerSection)
        // Without an active network, only a toast is shown, and no request is made.
        if (serialNumber != null) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // check for no internet
            if (networkInfo != null) {
                // The LiveData runs its block in the view model's coroutine context on the IO
                // dispatcher, and only while the activity is at least started.
                detailViewModel?.let { model ->
                    liveData(
                        model.viewModelScope.coroutineContext + Dispatchers.IO
                    ) { voucherDetail(serialNumber) }.observe(this@VoucherDetailActivity, observer)
                }
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * A public field, so the body item can be handed this callback directly.
     */
    @JvmField
    var webUrlCallback = WebUrlCallback()

    /**
     * Declared inner so it can reach the activity's startActivityForResult and requestCode.
     */
    inner class WebUrlCallback : VoucherBodyItem.BodyListener {
        override fun onBodyUrlClicked(url: String) {
            startActivityForResult(
                WebViewActivity.startForResultIntent(
                    this@VoucherDetailActivity, url
                ),
                requestCode
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
