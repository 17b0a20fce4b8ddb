/*
 * Shows the rewards from the "carts" extra as confirmation rows, totals them and returns the
 * payment outcome to the caller. onCreate fills listSection and then calls updateTotals, which
 * also reads the "point" balance saved in shared preferences. The pay button goes to
 * ConfirmCartClickListener, and the outcome comes back through onValueChanged or onItemClick. A
 * dialog that arrives while the activity is not resumed is held in paymentDialog until onResume
 * shows it. onPaymentDone ends the screen with "redirect_and_finish" 3; both the balance alert's
 * OK button and the PaymentCompleteDialog listener lead to it.
 */
package com.mall.tenantmall.view.cart

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.data.points.ExpiringPointModel
import app.data.points.RewardModel
import app.databinding.PaymentListBinding
import app.model.resource.ErrorModel
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.payment.Listener
import app.storage.GsonHolder
import app.swipe.PriceFormatter
import app.viewmodel.SearchViewModel
import app.viewmodel.pointBalance
import com.onegalleface.ogf.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import e.a.h.e.cart.ConfirmCartClickListener
import e.a.h.e.cart.ConfirmedCartItem
import e.a.h.e.cart.PaymentCompleteDialog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Confirms the rewards chosen in the cart ("carts") and pays for them: the cart's twin of
 * ConfirmPaymentBuyNowActivity, with fixed ConfirmedCartItem rows.
 */
class ConfirmPaymentCartActivity : BaseActivity(), Listener, PaymentCompleteDialog.Listener {
    /**
     * Holds only listSection, which onCreate adds before setting the adapter on the list.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Null until onCreate, so the safe call in onValueChanged requests nothing before then.
     */
    private var searchViewModel: SearchViewModel? = null
    /**
     * The ConfirmedCartItem rows. updateTotals filters the groups by that type, so a group of any
     * other kind is not counted.
     */
    var listSection = Section()

    /**
     * The refetched balance is stored as "point", then a dialog confirms the transaction and OK
     * returns "redirect_and_finish" 3, as on the buy-now screen.
     */
    private val paymentObserver: Observer<Any> = Observer { value ->
        val resource = value as Resource<*>
        // Any other status, or data of another type, is ignored, so loading and error states show
        // nothing here.
        val data = resource.data
        if (resource.status == ResourceStatus.SUCCESS && data is ExpiringPointModel) {
            // This is the same file and key that updateTotals reads, so a later updateTotals call
            // uses the refetched balance.
            getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).edit()
                .putString("point", GsonHolder.gson.toJson(data)).apply()
            // The alert cannot be cancelled, so the only way out is OK and then onPaymentDone.
            AlertDialog.Builder(this).setTitle(getString(R.string.app_name)).setMessage(R.string.successful_transaction)
                .setPositiveButton(android.R.string.ok) { _, _ -> onPaymentDone() }.setCancelable(false).create().show()
        }
    }
    /**
     * Holds one dialog waiting for onResume; each assignment replaces the one before it.
     */
    private var paymentDialog: PaymentCompleteDialog? = null

    /**
     * Set in onCreate; updateTotals writes to it, so it must not run before then.
     */
    lateinit var mBinding: PaymentListBinding

    /**
     * amount is shown as the paid total and paymentDate is passed through as the dialog's
     * datetime.
     */
    override fun onValueChanged(amount: Double, requestCode: Int, paymentDate: String) {
        hideLoading()
        // Request code 1 (a card payment) opens the success dialog; any other code refetches the
        // point balance, which ends in the "successful transaction" dialog.
        if (requestCode == 1) {
            showPaymentDialog(PaymentCompleteDialog.newInstance(true, datetime = paymentDate, totalPaid = amount))
        } else {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            // With no active network only a toast appears; the balance is not refetched, so no
            // success alert follows.
            if (activeNetwork == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            } else {
                // The activity is the lifecycle owner, so the observer is removed once the
                // activity is destroyed.
                searchViewModel?.pointBalance()?.observe(this, paymentObserver)
            }
        }
    }

    override fun onItemClick(model: ErrorModel?, requestCode: Int) {
        hideLoading()
        // Request code 1 opens the dialog in its failed state; other codes only show the message.
        if (requestCode == 1)
            // A failure carries no payment time, so the dialog gets the current local time
            // (day/month/year, 12-hour clock with AM/PM) and a total of 0.
            showPaymentDialog(
                PaymentCompleteDialog.newInstance(false,
                    datetime = DateTime().toString(DateTimeFormat.forPattern("dd/MM/yyyy hh:mm a")), totalPaid = 0.0))
        else {
            Toast.makeText(this, model?.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    fun showPaymentDialog(dialog: PaymentCompleteDialog) {
        // A dialog can only be shown while resumed; otherwise it waits for onResume.
        if (lifecycle.currentState >= Lifecycle.State.RESUMED) dialog.show(supportFragmentManager, "payment_dialog")
        else paymentDialog = dialog
    }

    /**
     * The total of the rows in the unit of the first row (2 points, 1 money) and the points left
     * after it.
     */
    fun updateTotals() {
        val items = listSection.groups.filterIsInstance<ConfirmedCartItem>()
        var total = 0.0
        var totalMoVa = 0.0
        for (item in items) {
            // A positive discount price is used instead of the list price. For example, a reward
            // at 500 with a discount of 400 and quantity 2 adds 800.
            val price = if (item.reward.sellingDiscountAmount > 0) item.reward.sellingDiscountAmount else item.reward.sellingAmount
            // A unit other than 2 or 1 adds to neither total.
            when (item.reward.sellingAmountUom) {
                2 -> total += price * item.reward.quantity
                1 -> totalMoVa += price * item.reward.quantity
            }
        }
        // The labels follow only the first row's unit. An empty cart leaves them as the layout
        // sets them.
        items.firstOrNull()?.reward?.let {
            when (it.sellingAmountUom) {
                2 -> {
                    mBinding.progressBinding.thirdText.text = getString(R.string.total_points)
                    mBinding.progressBinding.firstText.text = getString(R.string.redeem)
                    mBinding.progressBinding.secondText.text = PriceFormatter.formatPrice(this, it.sellingAmountUom, total)
                }
                1 -> {
                    mBinding.progressBinding.thirdText.text = getString(R.string.total_amount)
                    mBinding.progressBinding.firstText.text = getString(R.string.pay_now)
                    mBinding.progressBinding.secondText.text = PriceFormatter.formatPrice(this, it.sellingAmountUom, totalMoVa)
                }
            }
        }
        val prefs = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        val point = GsonHolder.gson.fromJson(prefs.getString("point", ""), ExpiringPointModel::class.java)
        // point is null when nothing usable is stored; the title line is then left as it is.
        point?.let {
            // Points left are the balance minus the truncated points total. For example, a balance
            // of 1200 and a total of 450.0 show "750", with grouping and no decimals. The money
            // total is not subtracted.
            mBinding.titleText.text = getString(R.string.you_hav_points, String.format("%,.0f", (it.amount - total.toLong()).toFloat()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_payment)
        requestCode = 16
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)
        titleView?.text = getString(R.string.confirm_detail_title)
        // A missing extra gives null, which becomes an empty list below.
        val data = intent?.getParcelableArrayListExtra<RewardModel>("carts")
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        adapter.add(listSection)
        mBinding.recyclerView.adapter = adapter
        // The rows must be in listSection before updateTotals runs, because it reads them from
        // there.
        listSection.update(data?.map { ConfirmedCartItem(it) } ?: ArrayList())
        listSection.notifyChanged()
        updateTotals()
        // The same view whose text updateTotals sets to redeem or pay now.
        mBinding.progressBinding.firstText.setOnClickListener(ConfirmCartClickListener(this))
    }

    override fun onPaymentDone() {
        val data = Intent()
        data.putExtra("redirect_and_finish", 3)
        // RESULT_OK with extra 3 goes to whichever activity started this one for a result.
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
        paymentDialog?.let {
            it.show(supportFragmentManager, "payment_dialog")
            // Cleared after showing, so a later resume does not show the same dialog again.
            paymentDialog = null
        }
    }
}
