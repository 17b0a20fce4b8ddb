/*
 * Lets the user pay for one parked vehicle, passed in as the "data" extra, optionally using
 * vouchers. onCreate formats the entry and exit times, builds a voucher list that pages in more
 * items as the user scrolls, and asks for an initial charge quote with no vouchers through
 * submitVouchers. The voucher, charge and refund results come back through three observers built
 * with this activity. Selecting a voucher triggers a new quote, and the orderId and amount fields
 * decide what onPayClick does: it settles a zero amount directly and sends anything else to
 * CreditCardListActivity. Payment-complete dialogs are held back until the activity is resumed.
 */
package com.mall.onegalleface.view.parking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import e.a.h.e.cart.PaymentCompleteDialog
import app.games.detail.PagingViewModel
import app.games.detail.ParkingChargeCoroutine
import app.games.detail.paymentCharge
import app.games.detail.ParkingVouchersCoroutine
import app.items.ProgressItem
import app.model.resource.ErrorModel
import app.model.resource.Resource
import app.parking.dialog.ParkingPaymentRefundObserver
import app.parking.dialog.ParkingPaymentResultObserver
import app.parking.dialog.ParkingPaymentRetryListener
import app.parking.dialog.ParkingPaymentVouchersObserver
import app.parking.dialog.VoucherDialogClickListener
import app.parking.items.PaymentTotalItem
import app.parking.items.TextHeaderItem
import app.parking.items.VoucherItem
import app.parking.model.ParkingPaymentModel
import app.parking.model.VehicleModel
import app.picker.EndlessScrollListener
import app.auth.ErrorDialogHelper
import app.response.model.ResultOrderModel
import app.data.points.RewardModel
import app.data.points.Voucher
import app.common.model.CurrencyModel
import app.payment.Listener
import app.payment.PaymentManager
import app.storage.GsonHolder
import app.ui.binding.ActivityParkingPaymentBinding
import app.ui.callback.OnPayClickListener
import com.mall.payment.view.CreditCardListActivity
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Locale

class ParkingPaymentActivity : BaseActivity(), OnPayClickListener, VoucherItem.VoucherSelectListener, Listener, PaymentCompleteDialog.Listener {

    lateinit var mViewModel: PagingViewModel
    lateinit var mBinding: ActivityParkingPaymentBinding
    val pagingAdapter = f<h_2>()
    @JvmField val sectionAdapter = l_2()
    /**
     * onPayClick reads the valet amount from this item's paymentResult. It starts from an empty
     * ParkingPaymentModel.
     */
    @JvmField val summaryAdapter = PaymentTotalItem(ParkingPaymentModel(), true)
    /**
     * collectSelectedVouchers walks this list to find which vouchers are ticked.
     */
    @JvmField var vouchers: MutableList<VoucherItem> = ArrayList()

    var parkingData: VehicleModel? = null

    var pendingDialog: PaymentCompleteDialog? = null
    /**
     * Starts out empty, so onPayClick rejects payment until a value is stored here. It is also
     * sent as the ticket number with every charge request.
     */
    @JvmField var orderId: String? = ""
    /**
     * A value of 0.0 makes onVoucherSelected refuse extra vouchers and makes onPayClick settle
     * without a card. It starts at 0.0.
     */
    @JvmField var amount: Double? = 0.0

    @JvmField val scrollListener = object: EndlessScrollListener() {
        // page is supplied by EndlessScrollListener. Each load fetches that page of vouchers and
        // delivers it to voucherObserver.
        override fun loadMore(page: Int) {
            loading = true
            val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo

            if (networkInfo == null) {
                Toast.makeText(this@ParkingPaymentActivity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                // loading is cleared again because no request was started, so a later scroll can
                // try once more.
                loading = false
                return
            }

            if (networkInfo != null) {
                liveData(mViewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO), block = { ParkingVouchersCoroutine(mViewModel, page) }).observe(this@ParkingPaymentActivity, voucherObserver)
            }
            // Reached only when online, because the offline branch returns above.
            sectionAdapter.I(ProgressItem())
        }
    }
    val orderObserver: Observer<Any?> = ParkingPaymentRefundObserver(this)
    val voucherObserver: Observer<Any?> = ParkingPaymentVouchersObserver(this)
    val paymentObserver: Observer<Any?> = ParkingPaymentResultObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = 46
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_parking_payment)
        mViewModel = ViewModelProvider(this).get(PagingViewModel::class.java)

        // Without the extra, finish() is requested but onCreate still runs to the end. parkingData
        // stays null, so the first submitVouchers call returns at its plate-number check.
        if (intent.hasExtra("data")) {
            parkingData = intent.getParcelableExtra("data")
        }else {
            finish()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.back_icon)

        mLoading = mBinding.loading
        mSubmitView = mBinding.btnSubmit
        mBinding.setListener(this)

        // Joda's DateTime(Object) parses an ISO-8601 string and throws IllegalArgumentException if
        // it cannot. The result is moved to the device time zone and printed as day/month/year, a
        // comma, then a 12-hour time with an AM/PM marker.
        if (!TextUtils.isEmpty(parkingData?.inTime)) {
            with(mBinding.tvInTime) {
                text = if (!TextUtils.isEmpty(parkingData?.inTime)) {
                    val input = parkingData?.inTime
                    val pattern = "dd/MM/yyyy,hh:mm a"
                    DateTime(input).withZone(DateTimeZone.getDefault()).toString(org.joda.time.format.DateTimeFormat.forPattern(pattern)
                        .withLocale(Locale.getDefault()))
                } else {
                    ""
                }
                visibility = View.VISIBLE
            }
        }else {
            mBinding.tvInTime.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(parkingData?.outTime)) {
            with(mBinding.tvOutTime) {
                text = if (!TextUtils.isEmpty(parkingData?.outTime)) {
                    val input = parkingData?.outTime
                    val pattern = "dd/MM/yyyy,hh:mm a"
                    DateTime(input).withZone(DateTimeZone.getDefault()).toString(org.joda.time.format.DateTimeFormat.forPattern(pattern)
                        .withLocale(Locale.getDefault()))
                } else {
                    ""
                }
                visibility = View.VISIBLE
            }
        }else {
            mBinding.tvOutTime.visibility = View.GONE
        }

        sectionAdapter.J(TextHeaderItem(getString(R.string.voucher_available)))
        sectionAdapter.M(vouchers)
        pagingAdapter.t(sectionAdapter)
        pagingAdapter.t(summaryAdapter)

        with(mBinding.recyclerView) {
            adapter = pagingAdapter
            // The RecyclerView must already have a LinearLayoutManager. Otherwise this cast
            // throws.
            scrollListener.layoutManager = this.layoutManager as LinearLayoutManager
            addOnScrollListener(scrollListener)
        }

        // Asks for the first quote with no vouchers applied.
        submitVouchers(ArrayList())
    }

    fun submitVouchers(vouchers: List<Voucher>) {
        val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo

        if (networkInfo == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }

        if (networkInfo != null) {
            // With no vehicle or plate number the method returns quietly, before any loading
            // indicator is shown.
            val platNo: String = parkingData?.getPlateNumber() ?: return
            showLoading()
            val ticketNo: String? = orderId

            val sharedPreferences = applicationContext.getSharedPreferences(
                "my_prefs.xml",
                Context.MODE_PRIVATE
            )

            // The stored currency JSON is read from "my_prefs.xml" under "currency". A missing or
            // empty value gives the code "", and a model that Gson parses as null gives a null
            // code.
            val json = sharedPreferences.getString("currency", "")

            val code = if (TextUtils.isEmpty(json)) {
                ""
            } else {
                val model: CurrencyModel? =
                    GsonHolder.gson.fromJson(json, CurrencyModel::class.java)
                model?.currencyCode
            }

            // The plate, ticket, voucher list and currency code are captured when the request is
            // made. The result goes to paymentObserver.
            liveData(mViewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO), block = { ParkingChargeCoroutine(platNo, ticketNo, vouchers, code) }).observe(this, paymentObserver)
        }
    }

    override fun onValueChanged(value: Double, index: Int, paymentDate: String) {
        // Always opens the success version of the sheet, with the caller's date and value.
        showPaymentSheet(true, paymentDate, value)
    }

    override fun onPaymentDone() {
        val data = Intent()
        // Tells the calling activity, through the result extras, to redirect with the value 4 and
        // then close.
        data.putExtra("redirect_and_finish", 4)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun collectSelectedVouchers() {
        val index = ArrayList<Voucher>()
        // Every ticked voucher is resubmitted, so the server quote always reflects the full
        // current selection. If nothing is ticked, the request is sent with an empty list.
        for (vouchersItem in this.vouchers) {
            vouchersItem.voucher?.let {
                if (it.selected) {
                    index.add(it)
                }
            }
        }
        this.submitVouchers(index)
    }

    override fun onVoucherSelected(voucher: Voucher) {
        // An amount of 0.0 means nothing is left to pay. Unticking a voucher triggers a new quote,
        // while a voucher that has just been ticked is unticked again by matching its
        // serialNumber, and the loop stops at the first match.
        if (amount == 0.0) {
            if (!voucher.selected) {
                collectSelectedVouchers()
            }else {
                for (item in vouchers)
                    if (item.voucher.serialNumber == voucher.serialNumber) {
                        item.voucher.selected = false
                        item.voucher.reward?.selected = false
                        item.notifyChanged()
                        Toast.makeText(this, getString(R.string.you_have_selected_sufficient_voucher), Toast.LENGTH_SHORT).show()
                        break
                    }
            }
        }else {
            // The voucher must have a reward with a value, or the !! throws. For example, with
            // amount 30.0 a voucher worth 50.0 opens the confirmation dialog, while one worth 20.0
            // is applied straight away.
            voucher.reward?.rewardValue!!.let {
                if (it > amount!!) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(title)
                        .setMessage(getString(R.string.the_voucher_value_will_be_used_in_full))
                        .setCancelable(false)
                        .setNegativeButton(android.R.string.cancel, VoucherDialogClickListener(this, voucher))
                        .setPositiveButton(getString(R.string.ok), ParkingPaymentRetryListener(this))
                        .show()
                }else {
                    collectSelectedVouchers()
                }
            }
        }
    }

    fun showPaymentSheet(isSuccess: Boolean) {
        // Uses the current device time, formatted without a comma between date and time, and a
        // value of 0.0.
        val date = DateTime()
        val pattern = "dd/MM/yyyy hh:mm a"
        val paymentDate = date.toString(org.joda.time.format.DateTimeFormat.forPattern(pattern))
        showPaymentSheet(isSuccess, paymentDate, 0.0)
    }

    private fun showPaymentSheet(isSuccess: Boolean, paymentDate: String, value: Double) {
        val dialog =
            PaymentCompleteDialog.newInstance(isSuccess, paymentDate, value)
        // Shown in onResume when the activity is not resumed yet
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Only the most recent deferred dialog is kept, so an earlier one held here is
            // replaced.
            pendingDialog = dialog
        }else{
            val tag = PaymentCompleteDialog::class.java.name
            dialog.show(supportFragmentManager, tag)
        }
    }

    override fun onPayClick(@Suppress("UNUSED_PARAMETER")view: View) {
        // If there is no valet amount, the click does nothing. Any positive valet amount stops
        // payment and sends the user to the valet.
        val valetAmount = summaryAdapter.paymentResult.getValetAmount() ?: return
        if (valetAmount.toDouble() > 0) {
            AlertDialog.Builder(this)
                .setMessage(R.string.please_proceed_to_valet)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show()
            return
        }

        if (orderId.isNullOrEmpty()) {
            AlertDialog.Builder(this)
                .setTitle(R.string.app_name_title)
                .setMessage(R.string.error_carpark)
                .setPositiveButton(R.string.ok, null)
                .show()
            return
        }

        if (amount == 0.0) {
            // The !! cannot fail here, because a null or empty orderId has already returned above.
            val refNo = orderId!!
            val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            if (networkInfo == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }

            if (networkInfo != null) {
                showLoading()
                // Zero-amount orders are settled through paymentCharge without a card, and the
                // result goes to orderObserver.
                paymentCharge(refNo).observe(this, orderObserver)
            }
        }else {
            val selectedVoucher = ArrayList<RewardModel>()
            // Collects the non-null reward of each VoucherItem in the list returned by
            // sectionAdapter.y().
            val index = sectionAdapter.y().filterIsInstance<VoucherItem>()
            for (it in index) {
                val reward = it.voucher.reward
                if (reward != null) {
                    selectedVoucher.add(reward)
                }
            }

            val manager = PaymentManager(this, this)
            // If initViewModel returns null, the click ends without any feedback.
            manager.initViewModel()?.let { paymentManager ->
                orderId?.let {orderId ->
                    val price = amount ?: 0.0
                    // This static field is assigned before the card screen starts, so that screen
                    // can find the payment service. A null amount is sent as 0.0.
                    CreditCardListActivity.paymentService = paymentManager.self
                    paymentManager.context.let { context ->
                        val order = ResultOrderModel(orderId, price, 0, selectedVoucher, "", "", null)
                        val intent = Intent(context, CreditCardListActivity::class.java)
                        intent.putExtra("order", order)
                        context.startActivity(intent)
                    }
                }
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result: Boolean
        if (item.itemId == android.R.id.home) {
            finish()
            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onItemClick(error: ErrorModel, position: Int) {
        // Errors reported through this callback are shown in the shared error dialog.
        ErrorDialogHelper.showErrorDialog(this, error)
    }

    override fun onResume() {
        super.onResume()
        pendingDialog?.let {
            val tag = PaymentCompleteDialog::class.java.name
            // The field is cleared after showing, so a deferred dialog appears only once, on the
            // first resume after it was stored.
            it.show(supportFragmentManager, tag)
            pendingDialog = null
        }
    }

}
