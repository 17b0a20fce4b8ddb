/*
 * Shows a checkout screen for the rewards passed in the "carts" intent extra, one row per reward,
 * and keeps a running cost and remaining point balance as rows change. onCreate fills listSection,
 * and every quantity or check change runs updateTotals, which feeds updateActionButton. Payment
 * outcomes arrive through onValueChanged and onItemClick, which build a completion dialog.
 * showPaymentDialog holds that dialog in paymentDialog until the activity is resumed. Closing the
 * dialog reaches onPaymentDone, which returns a result to the caller.
 */
package com.mall.tenantmall.view.cart

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.data.points.ExpiringPointModel
import app.data.points.RewardModel
import app.model.resource.ErrorModel
import app.model.resource.Resource
import app.storage.GsonHolder
import app.databinding.PaymentListBinding
import app.payment.Listener
import app.swipe.PriceFormatter
import e.a.h.e.cart.ConfirmBuyNowClickListener
import e.a.h.e.cart.ConfirmPaymentRunnable
import e.a.h.e.cart.PaymentCompleteDialog
import e.a.h.e.cart.PaymentResultObserver
import e.a.h.e.cart.VoucherModel
import app.viewmodel.SearchViewModel
import app.viewmodel.pointBalance
import com.onegalleface.ogf.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ConfirmPaymentBuyNowActivity : BaseActivity(), VoucherModel.VoucherListener, Listener,
    PaymentCompleteDialog.Listener {
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private var searchViewModel: SearchViewModel? = null
    /**
     * Holds only VoucherModel rows; updateTotals and updateActionButton read their rewards from
     * here.
     */
    var listSection = Section()


    /**
     * Attached to the point balance LiveData in onValueChanged when the device is online.
     */
    private val paymentObserver: Observer<Any> = PaymentResultObserver(this)
    /**
     * Dialog waiting for the activity to reach RESUMED; onResume shows it and clears this field.
     */
    private var paymentDialog: PaymentCompleteDialog? = null


    companion object {
        const val defaultFlag = 0
    }

    lateinit var mBinding: PaymentListBinding

    /**
     * requestCode 1 opens a success dialog with the paid amount and date; any other code refreshes
     * the point balance, but only when a network is active.
     */
    override fun onValueChanged(amount: Double, requestCode: Int, paymentDate: String) {
        hideLoading()
        if (requestCode == 1) {
            showPaymentDialog(
                PaymentCompleteDialog.newInstance(
                    true, datetime = paymentDate, totalPaid = amount
                )
            )
        } else {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            if (activeNetwork == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                    .show()
            }
            // When offline, the toast above is the only feedback and no balance request is made.
            val isConnected: Boolean = activeNetwork != null
            if (isConnected) {
                searchViewModel?.pointBalance()?.observe(this, paymentObserver)
            }
        }
    }


    /**
     * Each reward costs its discount amount if that is above zero, else its selling amount, times
     * quantity. For example, selling 500, discount 400 and quantity 2 add 800. Unit 2 adds to the
     * points total, unit 1 to the money total, and other units are ignored.
     */
    fun updateTotals() {
        val totalPoint = listSection.groups.filterIsInstance<VoucherModel>()
        var total = 0.0
        var totalMoVa = 0.0
        for (voucherModel: VoucherModel in totalPoint) {
            // sellingAmountUom: 2 = points, 1 = money
            when (voucherModel.reward.sellingAmountUom) {

                2 -> {
                    total +=
                        (if (voucherModel.reward.sellingDiscountAmount > 0) voucherModel.reward.sellingDiscountAmount else voucherModel.reward.sellingAmount) * voucherModel.reward.quantity
                }

                1 -> {
                    totalMoVa +=
                        (if (voucherModel.reward.sellingDiscountAmount > 0) voucherModel.reward.sellingDiscountAmount else voucherModel.reward.sellingAmount) * voucherModel.reward.quantity

                }
            }
        }

        // Only the first row's unit picks which total is shown, so with mixed units one of the
        // totals is never displayed; an empty list leaves the button unchanged.
        val item = listSection.groups.filterIsInstance<VoucherModel>().firstOrNull()
        when (item?.reward?.sellingAmountUom) {
            2 -> {
                updateActionButton(total)
            }

            1 -> {
                updateActionButton(totalMoVa)
            }
        }

        val prefs = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        val result = prefs.getString("point", "")
        // The stored "point" JSON is the balance source; when it parses to null, the title text is
        // left as it was.
        val onePoint = GsonHolder.gson.fromJson(result, ExpiringPointModel::class.java)
        val total1 =
            (onePoint?.let {
                // Only the points total is subtracted, truncated to a whole number: amount 10000
                // minus 800.0 gives 9200, shown as "9,200".
                it.amount - total.toLong()
            })
        if (total1 != null) mBinding.titleText.text =
            getString(
                R.string.you_hav_points,
                String.format("%,.0f", (total1.toFloat()))
            )
    }

    /**
     * Sets the labels and formatted price from the first row's reward; with no rows, nothing is
     * changed.
     */
    fun updateActionButton(total: Double) {

        val itemChild = listSection.groups.filterIsInstance<VoucherModel>().firstOrNull()

        itemChild?.reward?.let {
            when (it.sellingAmountUom) {
                2 -> {
                    mBinding.progressBinding.thirdText
                        .text = getString(R.string.total_points)
                    mBinding.progressBinding.firstText.text = getString(R.string.redeem)
                }
                1 -> {
                    mBinding.progressBinding.thirdText
                        .text = getString(R.string.total_amount)
                    mBinding.progressBinding.firstText.text = getString(R.string.pay_now)
                }
            }

            mBinding.progressBinding.secondText.text =
                PriceFormatter.formatPrice(this, it.sellingAmountUom, total)
        }


    }


    /**
     * requestCode 1 opens a failure dialog stamped with the current time and 0 paid; other codes
     * only toast the error message, which may be null.
     */
    override fun onItemClick(model: ErrorModel?, requestCode: Int) {
        hideLoading()
        if (requestCode == 1)
            showPaymentDialog(
                PaymentCompleteDialog.newInstance(
                    false, datetime = DateTime().toString(DateTimeFormat.forPattern(
                        "dd/MM/yyyy hh:mm a")), totalPaid = 0.0
                )
            )
        else {
            Toast.makeText(this, model?.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Showing a DialogFragment after state is saved can throw, so below RESUMED the dialog is kept
     * for onResume instead.
     */
    fun showPaymentDialog(dialog: PaymentCompleteDialog) {
        if (lifecycle.currentState >= Lifecycle.State.RESUMED) dialog.show(
            supportFragmentManager, "payment_dialog"
        )
        else paymentDialog = dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_payment)
        requestCode = 16
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)
        titleView?.text = getString(R.string.confirm_detail_title)
        val data = intent?.getParcelableArrayListExtra<RewardModel>("carts")
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        adapter.add(listSection)
        mBinding.recyclerView.adapter = adapter
        // Each reward becomes a row with this activity as its listener; a missing extra gives an
        // empty list. updateTotals must follow, because it reads these rows and mBinding.
        listSection.update(data?.map { VoucherModel(it, true, this) } ?: ArrayList())
        listSection.notifyChanged()
        updateTotals()
        mBinding.progressBinding.firstText.setOnClickListener(ConfirmBuyNowClickListener(this))

    }


    override fun onIncrease(item: VoucherModel) {
        updateTotals()
    }

    /**
     * Unlike increase, a decrease is handled by a ConfirmPaymentRunnable posted to the UI thread
     * rather than by a direct total update.
     */
    override fun onDecrease(item: VoucherModel) {
        this@ConfirmPaymentBuyNowActivity.runOnUiThread(
            ConfirmPaymentRunnable(
                this@ConfirmPaymentBuyNowActivity,
                item
            )
        )
    }

    override fun onCheckChanged(view: View, item: VoucherModel, isChecked: Boolean) {
        updateTotals()
    }


    override fun onPaymentDone() {
        val data = Intent()
        // The caller receives RESULT_OK with "redirect_and_finish" set to 3.
        data.putExtra("redirect_and_finish", 3)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {

        super.onResume()
        if (paymentDialog != null) {

            paymentDialog?.show(supportFragmentManager, "payment_dialog")
            // Cleared after showing so the same pending dialog is not shown again on the next
            // resume.
            paymentDialog = null
        }
    }


}
