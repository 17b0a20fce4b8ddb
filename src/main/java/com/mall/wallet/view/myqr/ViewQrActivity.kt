/*
 * Shows a QR screen bound to a VoucherFilter that holds the stored user, and feeds it with two
 * background requests. One request fetches a QR token and hands its result to statusObserver. The
 * other looks up a terminal and hands its result to addressObserver. Two main-thread handlers hold
 * the timed work: uiRunnable, and retryRunnable, a finish task kept 60 s ahead. On a first time
 * profile update a welcome dialog comes first, and the terminal lookup and finish timer wait until
 * an update screen returns RESULT_OK to onRedirect.
 */
package com.mall.wallet.view.myqr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import app.base.BaseActivity
import app.data.points.TerminalModel
import app.model.member.UserModel
import app.storage.GsonHolder
import app.ui.binding3.AbstractQrCodeBinding
import app.model.points.VoucherFilter
import app.wallet.voucher.event.myqr.ViewQrFinishTask
import app.wallet.voucher.event.myqr.ViewQrObserver
import app.wallet.voucher.event.myqr.ViewQrRefreshTask
import app.wallet.voucher.event.myqr.ViewQrStateObserver
import app.wallet.voucher.event.myqr.ViewQrVoucherObserver
import app.wallet.voucher.event.myqr.WelcomeDialog
import app.wallet.viewmodel.GenerateQrTokenCoroutine
import app.wallet.viewmodel.terminal
import app.wallet.viewmodel.ViewQrViewModel

import com.mall.user.view.MyAddressActivity
import com.onegalleface.ogf.R

import kotlinx.coroutines.Dispatchers

class ViewQrActivity : BaseActivity(), WelcomeDialog.WelcomeDialogListener {
    override fun onDismiss() {
    }

    lateinit var qrModel: VoucherFilter
    /**
     * Null until onCreate sets it; while null, both loaders request nothing and give no sign of
     * it.
     */
    var qrViewModel: ViewQrViewModel? = null

    @JvmField
    var userRepository: TerminalModel? = null

    var firstTimeUpdate: Boolean = false
    /**
     * Picks the screen onUpdateClick opens: false opens the address screen, true opens the
     * interest screen.
     */
    var addressUpdated: Boolean = true
    var needValidatePostcode: Boolean = true

    /**
     * Set only when onCreate shows the dialog and cleared only on RESULT_OK in onRedirect;
     * onDismiss leaves it set. So in first time mode, null means an update screen came back OK.
     */
    var welcomeDialog: WelcomeDialog? = null
    lateinit var mBinding: AbstractQrCodeBinding

    @JvmField
    var uiHandler = Handler(Looper.getMainLooper())
    @JvmField
    var uiRunnable: Runnable = ViewQrRefreshTask(this)

    /**
     * Holds retryRunnable alone. Each post is preceded by removeCallbacks, so at most one finish
     * task is pending.
     */
    var retryHandler = Handler(Looper.getMainLooper())
    var retryRunnable: Runnable = ViewQrFinishTask(this)

    val statusObserver = ViewQrStateObserver(this)
    val addressObserver = ViewQrObserver(this)
    val profileObserver = ViewQrVoucherObserver(this)

    companion object LAUNCHER {

        // A null addressUpdated or needValidatePostcode is stored as a null boxed extra, and
        // onCreate's getBooleanExtra then falls back to true. So createIntent(ctx, false, null)
        // behaves like createIntent(ctx, false, true, true).
        fun createIntent(
            context: Context,
            firstTimeUpdateProfile: Boolean,
            addressUpdated: Boolean? = true,
            needValidatePostcode: Boolean? = true
        ): Intent {
            val intent = Intent(context, ViewQrActivity::class.java)
            intent.putExtra("first_time_update_profile", firstTimeUpdateProfile)
            intent.putExtra("address_is_updated", addressUpdated)
            intent.putExtra("need_validate_postcode", needValidatePostcode)
            return intent
        }
    }

    override fun onRedirect(requestCode: Int, resultCode: Int, returnedIntent: Intent?) {

        // requestCode is not checked, so any result with RESULT_OK closes the dialog and starts
        // the terminal lookup.
        if (resultCode == Activity.RESULT_OK) {
            welcomeDialog?.dismiss()
            welcomeDialog = null
            loadAddressData()
            retryHandler.removeCallbacks(retryRunnable)
            // Pushes the finish deadline to 60 s after this return. For example, a return 50 s
            // after onCreate moves the finish from 60 s to 110 s.
            retryHandler.postDelayed(retryRunnable, 60000L)
        }
    }

    fun loadInterestData() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // With no active network the loading view goes, the user sees a toast and nothing is
        // requested.
        if (activeNetwork == null) {
            hideLoading()
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        }
        val isConnected: Boolean = activeNetwork != null

        if (isConnected) {
            // A fresh LiveData is built on every call. Its block runs once the activity is at
            // least started, on the view model's scope with the IO dispatcher, and whatever it
            // emits reaches statusObserver on the main thread.
            qrViewModel?.let { model ->
                liveData(
                    model.viewModelScope.coroutineContext + Dispatchers.IO
                ) { GenerateQrTokenCoroutine() }.observe(this, statusObserver)
            }
        }
    }

    /**
     * Run 30 s after each QR token result: a new token, and a new look for an open terminal
     * transaction. On a first time profile update the terminal is looked for only once the
     * welcome dialog is gone, as in onCreate.
     */
    fun refreshQr() {
        loadInterestData()
        if (!firstTimeUpdate || welcomeDialog == null) {
            loadAddressData()
        }
    }

    /**
     * Same network check as loadInterestData, but it runs the terminal lookup and routes the
     * result to addressObserver. It is called from onCreate, onRedirect and refreshQr.
     */
    fun loadAddressData() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        if (activeNetwork == null) {
            hideLoading()
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        }
        val isConnected: Boolean = activeNetwork != null

        if (isConnected) {
            qrViewModel?.let { model ->
                liveData(
                    model.viewModelScope.coroutineContext + Dispatchers.IO
                ) { terminal() }.observe(this, addressObserver)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_qr)
        // request code for the profile update screens opened from here
        this.requestCode = 34
        setMLoading(mBinding.progressBar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)

        // The defaults match createIntent's: a missing extra means no first time update, an
        // updated address and postcode validation.
        firstTimeUpdate = intent?.getBooleanExtra("first_time_update_profile", false)
            ?: false
        addressUpdated = intent?.getBooleanExtra("address_is_updated", true) ?: true
        needValidatePostcode = intent?.getBooleanExtra("need_validate_postcode", true) ?: true

        qrModel = VoucherFilter()
        val prefs = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        // The stored user JSON becomes the filter's group before binding, so the layout sees it on
        // first draw.
        qrModel.filterGroup = GsonHolder.gson.fromJson(
            prefs.getString(
                "user",
                ""
            ), UserModel::class.java
        )
        mBinding.setItem(qrModel)

        qrViewModel = ViewModelProvider(this)[ViewQrViewModel::class.java]

        // Only the no network branches of the loaders hide this loading view here.
        showLoading()
        loadInterestData()
        if (!firstTimeUpdate) {
            loadAddressData()
            retryHandler.removeCallbacks(retryRunnable)
            retryHandler.postDelayed(retryRunnable, 60000L)
        } else {
            // A dialog fragment already registered under the same tag, for instance one restored
            // with the activity, is removed first so that two are not shown together.
            val ft = supportFragmentManager.beginTransaction()
            val prev = supportFragmentManager.findFragmentByTag("AGPWelcomeDialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.commit()
            welcomeDialog = WelcomeDialog()
            welcomeDialog?.show(
                supportFragmentManager,
                "AGPWelcomeDialog"
            )
        }
    }

    override fun onUpdateClick(view: View) {
        // Both tasks stop while the update screens are in front. A RESULT_OK return restarts only
        // the finish timer, and onRestart restarts both.
        uiHandler.removeCallbacks(uiRunnable)
        retryHandler.removeCallbacks(retryRunnable)

        val intent: Intent
        // When the address is not yet updated, the address screen is opened and is told the
        // follow-on screen and whether to validate the postcode; otherwise the interest screen is
        // opened.
        if (!addressUpdated) {
            intent = Intent(this, MyAddressActivity::class.java)
            intent.putExtra("is_first_update_profile", firstTimeUpdate)
            // code of the screen to open after the address is saved
            intent.putExtra("next_screen_code", 342)
            intent.putExtra("need_validate_postcode", needValidatePostcode)
        } else {
            intent = Intent(this, MyInterestActivity::class.java)
            intent.putExtra("first_time_update", firstTimeUpdate)
        }
        // Uses request code 34, set in onCreate.
        startActivityForResult(intent, requestCode)
    }

    override fun onCancelClick(view: View) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.getItemId() == android.R.id.home -> {
                // The toolbar's home arrow closes this screen instead of navigating up.
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRestart() {
        super.onRestart()
        // The tasks dropped in onStop start again: the QR token is renewed on return and, unless
        // the first time welcome dialog still waits, the finish timer runs again.
        uiHandler.removeCallbacks(uiRunnable)
        uiHandler.post(uiRunnable)
        if (!firstTimeUpdate || welcomeDialog == null) {
            retryHandler.removeCallbacks(retryRunnable)
            retryHandler.postDelayed(retryRunnable, 60000L)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pending tasks are dropped whenever the screen is no longer visible. onRestart and a
        // successful onRedirect start them again.
        uiHandler.removeCallbacks(uiRunnable)
        retryHandler.removeCallbacks(retryRunnable)
    }

}
