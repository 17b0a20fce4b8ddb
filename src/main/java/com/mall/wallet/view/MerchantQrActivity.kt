/*
 * Shows a QR code for the vouchers passed in the "voucher_list" extra. onCreate reads the list,
 * shows the loading state and calls submitVouchers, which runs QrTokenCoroutine on the serial
 * numbers in a liveData block on the IO dispatcher; MerchantQrStateObserver receives the result.
 * Two main-thread handlers run timed tasks. MerchantQrTask runs again each time the activity
 * restarts. MerchantQrFinishTask is posted 60 seconds after each start. onStop cancels both tasks.
 */
package com.mall.wallet.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.model.member.MemberCredentials
import app.data.points.RewardModel
import app.model.resource.Resource
import app.ui.binding3.QrCardBinding
import app.model.points.VoucherTextItem
import app.gift.ui.MerchantQrFinishTask
import app.gift.ui.MerchantQrStateObserver
import app.gift.ui.MerchantQrTask
import app.wallet.viewmodel.MerchantQrViewModel
import app.wallet.viewmodel.QrTokenCoroutine
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class MerchantQrActivity : BaseActivity() {

    lateinit var mBinding: QrCardBinding
    var vouchers: ArrayList<RewardModel>? = null
    var model: MerchantQrViewModel? = null
    @JvmField
    var handler: Handler = Handler(Looper.getMainLooper())
    @JvmField
    var runnable: Runnable = MerchantQrTask(this)
    var finishhandler: Handler = Handler(Looper.getMainLooper())
    var finishRunnable: Runnable = MerchantQrFinishTask(this)
    val observer: Observer<Any> =
        MerchantQrStateObserver(this)

    /**
     * A missing active network ends the method with a toast and starts no request. With a network,
     * each voucher gives one serial number, in list order, so three vouchers give a list of three
     * strings. If vouchers or model is null, nothing is requested.
     */
    fun submitVouchers() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }

        // check for no internet
        if (networkInfo != null) {
            vouchers?.let { vouchers ->
                val serialNumbers: java.util.ArrayList<String> = ArrayList(
                    vouchers.size
                )
                for (voucherItem in vouchers) {
                    serialNumbers.add(voucherItem.serialNumber)
                }
                // Each call builds a new LiveData, so each call makes a new request. The block
                // runs only while the activity is at least started. The LiveData uses the view
                // model's coroutine context with the IO dispatcher added.
                model?.let { model ->
                    liveData(
                        model.viewModelScope.coroutineContext + Dispatchers.IO
                    ) { QrTokenCoroutine(serialNumbers) }.observe(this@MerchantQrActivity, observer)
                }
            }
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_merchant_qr
        )

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val toolbar = initToolbar()
        toolbar?.setNavigationIcon(R.drawable.ic_close_black)

        val intent: Intent? = intent
        vouchers = intent?.getParcelableArrayListExtra("voucher_list")
        mBinding.setItem(VoucherTextItem())

        model = ViewModelProvider(this).get(
            MerchantQrViewModel::class.java
        )

        // The loading state is shown before the request starts, so it is visible while the request
        // runs.
        showLoading()
        submitVouchers()
        // Removing before posting keeps at most one finish task pending. 60 * 1000L is 60,000 ms.
        finishhandler.removeCallbacks(finishRunnable)
        finishhandler.postDelayed(finishRunnable, 60 * 1000L)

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

    /**
     * onStart follows onCreate and reposts the task at once, so on first launch the 60 seconds in
     * effect count from onStart. Later starts restart the full minute.
     */
    public override fun onStart() {
        super.onStart()
        finishhandler.removeCallbacks(finishRunnable)
        finishhandler.postDelayed(finishRunnable, 60 * 1000L)
    }

    /**
     * onRestart runs only after a stop, and before onStart. Removing the task first stops a second
     * copy from queuing behind one still pending.
     */
    public override fun onRestart() {
        super.onRestart()
        handler.removeCallbacks(runnable)
        handler.post(runnable)
    }

    /**
     * Both callbacks are removed so neither task runs on a stopped activity. onStart posts
     * finishRunnable again, and onRestart renews the code at once.
     */
    public override fun onStop() {
        super.onStop()
        handler.removeCallbacks(runnable)
        finishhandler.removeCallbacks(finishRunnable)
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
