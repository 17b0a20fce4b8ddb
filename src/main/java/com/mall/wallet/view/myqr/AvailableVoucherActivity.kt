/*
 * Lists the vouchers available for the payment described by the "terminal" extra and lets the user
 * pick some before paying. The scroll listener loads the list in pages through availableVouchers,
 * and voucherObserver handles each page. Select-all and single-voucher toggles set the selected
 * flag on each reward inside each GroupedVoucherItem. After each change, paymentSummary recomputes
 * from selectedVouchers(). Paying sends the current selection through selectVouchers with the
 * terminal's transaction and terminal ids, and resultObserver handles the answer. Back and home
 * send an empty selection with pressedBack set.
 */
package com.mall.wallet.view.myqr

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.picker.EndlessScrollListener
import app.progress.adapter.ProgressItemDelegate
import app.data.points.RewardModel
import app.data.points.TerminalModel
import app.response.model.TakeSkipRange
import app.gift.callbacks.PaymentCallbacks
import app.ui.binding3.PaymentSummaryBinding
import app.model.points.PaymentSummary
import app.gift.models.VoucherSelectResult
import app.gift.ui.GroupedVoucherItem
import app.gift.ui.VoucherItem
import app.wallet.voucher.event.myqr.AvailableVoucherObserver
import app.wallet.voucher.event.myqr.AvailableVoucherResultObserver
import app.wallet.voucher.event.myqr.EmptyVoucherItem
import app.wallet.voucher.event.myqr.ItemPressListener
import app.wallet.viewmodel.availableVouchers
import app.wallet.viewmodel.AvailableVoucherViewModel
import app.wallet.viewmodel.selectVouchers
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class AvailableVoucherActivity : BaseActivity(),
    VoucherItem.VoucherItemListener,
    PaymentCallbacks {

    /**
     * Built in onCreate with the terminal's total amount, and recalculated after every selection
     * change.
     */
    var paymentSummary: PaymentSummary? = null
    lateinit var mBinding: PaymentSummaryBinding
    /**
     * Without it, loadMore and submitSelection send nothing.
     */
    var terminalModel: TerminalModel? = null
    var availableVoucherViewModel: AvailableVoucherViewModel? = null
    val adapter =
        f<h_2>()
    val itemAdapter = l_2()
    var progressDelegate: ProgressItemDelegate =
        ProgressItemDelegate()
    val itemPressListener: j_2 =
        ItemPressListener.instance
    val scrollListener: EndlessScrollListener =
        object : EndlessScrollListener() {
            // current is the position handed over by EndlessScrollListener and is passed unchanged
            // to availableVouchers. With current 0 and nothing listed yet, the full loading state
            // is shown; with current 3, progressDelegate is passed to itemAdapter.I instead.
            override fun loadMore(current: Int) {
                loading = terminalModel != null
                terminalModel?.let { _payment ->
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo == null) {
                        // Cleared on a failed network check, so the flag does not stay set with no
                        // request running.
                        loading = false
                        Toast.makeText(
                            this@AvailableVoucherActivity,
                            getString(R.string.no_internet_connection),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // check for no internet
                    if (networkInfo != null) {
                        if (current == 0 && itemAdapter.n() == 0) {
                            showLoading()
                        } else if (current > 0) {
                            itemAdapter.I(progressDelegate)
                        }
                        // Set before the request starts and cleared again in hideLoading.
                        loading = true
                        availableVoucherViewModel?.let { model ->
                            liveData(
                                model.viewModelScope.coroutineContext + Dispatchers.IO
                            ) {
                                availableVouchers(
                                    _payment, current,
                                    15
                                )
                            }.observe(
                                this@AvailableVoucherActivity,
                                voucherObserver
                            )
                        }
                    }
                }
            }
        }
    /**
     * Receives the page results of loadMore. resultObserver receives the answer to
     * submitSelection.
     */
    val voucherObserver: Observer<Any> =
        AvailableVoucherObserver(
            this
        )
    val resultObserver: androidx.lifecycle.Observer<Any> =
        AvailableVoucherResultObserver(
            this
        )

    /**
     * Only changes the user makes by touch go further; a view changed from code while not pressed
     * returns here. Checking expands every group and selects all its rewards. Unchecking collapses
     * each voucher and clears its rewards but leaves the group's own expanded flag as it was. For
     * example, two groups of three rewards each give six selected rewards after a check.
     */
    override fun onCheckedChanged(view: View, isChecked: Boolean) {
        if (!view.isPressed) return
        val voucherList: ArrayList<Any> =
            ArrayList()
        for (i in 0 until itemAdapter.d()) {
            voucherList.add(itemAdapter.getItem(i))
        }
        val voucherListVoucher: ArrayList<GroupedVoucherItem> =
            ArrayList()
        for (item in voucherList) {
            if (item is GroupedVoucherItem) {
                voucherListVoucher.add(item)
            }
        }
        for (item in voucherListVoucher) {
            if (isChecked) {
                item.expanded = isChecked
            }
            item.voucher.expanded = isChecked
            for (reward in item.voucher.rewards) {
                reward.selected = isChecked
            }
            // setExpanded is called only on groups that already have a binding; the rest keep just
            // the updated flags.
            if (item.binding != null) {
                item.setExpanded(item.voucher.expanded, isChecked)
            }
        }
        paymentSummary?.recalculate(selectedVouchers())
    }

    override fun onVoucherSelected(model: RewardModel) {}

    /**
     * In each group, the first reward whose serial number matches the toggled voucher takes its
     * selected state; groups with no match are skipped. Clearing any voucher unchecks the
     * select-all box. That change comes from code, so onCheckedChanged ignores it.
     */
    override fun onItemToggled(item: VoucherItem) {
        val voucherList: ArrayList<Any> =
            ArrayList()
        for (i in 0 until itemAdapter.d()) {
            voucherList.add(itemAdapter.getItem(i))
        }
        val voucherListVoucher: ArrayList<GroupedVoucherItem> =
            ArrayList()
        for (listItem in voucherList) {
            if (listItem is GroupedVoucherItem) {
                voucherListVoucher.add(listItem)
            }
        }
        for (group in voucherListVoucher) {
            var reward: RewardModel? = null
            for (r in group.voucher.rewards) {
                if (r.serialNumber.equals(item.voucher.serialNumber)) {
                    reward = r
                    break
                }
            }
            if (reward == null) {
                continue
            }
            reward.selected = item.voucher.selected
        }
        if (!item.voucher.selected) {
            mBinding.selectAllCheckbox.isChecked = false
        }
        paymentSummary?.recalculate(selectedVouchers())
    }

    /**
     * An empty list gets an EmptyVoucherItem carrying the no-voucher message. The scroll listener
     * is told it is no longer loading. Its lastPosition becomes the number of grouped items now
     * listed, for example 15 after one page of 15 groups. The pay text is enabled again here after
     * submitSelection disabled it.
     */
    override fun hideLoading() {
        super.hideLoading()
        if (itemAdapter.n() == 0) {
            val message = getString(R.string.no_voucher_found)
            itemAdapter.K(EmptyVoucherItem(message))
        } else {
            itemAdapter.H()
        }
        itemAdapter.F()
        scrollListener.loading = false
        val voucherList: ArrayList<Any> =
            ArrayList()
        for (i in 0 until itemAdapter.d()) {
            voucherList.add(itemAdapter.getItem(i))
        }
        val voucherListVoucher: ArrayList<GroupedVoucherItem> =
            ArrayList()
        for (item in voucherList) {
            if (item is GroupedVoucherItem) {
                voucherListVoucher.add(item)
            }
        }
        scrollListener.lastPosition = voucherListVoucher.size
        mBinding.payableText.isEnabled = true
    }

    /**
     * Joins the selected rewards of every GroupedVoucherItem in list order. It returns an empty
     * list when nothing is selected or nothing is listed.
     */
    fun selectedVouchers(): ArrayList<RewardModel> {
        val selectedVouchers: ArrayList<RewardModel> =
            ArrayList()
        val voucherList: ArrayList<Any> =
            ArrayList()
        for (i in 0 until itemAdapter.d()) {
            voucherList.add(itemAdapter.getItem(i))
        }
        val voucherListVoucher: ArrayList<GroupedVoucherItem> =
            ArrayList()
        for (item in voucherList) {
            if (item is GroupedVoucherItem) {
                voucherListVoucher.add(item)
            }
        }
        for (item in voucherListVoucher) {
            selectedVouchers.addAll(item.selectedVouchers)
        }
        return selectedVouchers
    }

    /**
     * With pressedBack true, an empty list is sent with the flag set. Otherwise the current
     * selection is sent. The pay text stays disabled until hideLoading runs. With no
     * terminalModel, nothing is sent.
     */
    fun submitSelection(pressedBack: Boolean) {
        // intent extra check
        terminalModel?.let { _payment ->
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null) {
                Toast.makeText(
                    this@AvailableVoucherActivity,
                    getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // check for no internet
           if (networkInfo != null) {


            showLoading()
            mBinding.payableText.isEnabled = false
            availableVoucherViewModel?.let { model ->
                // The selection is read from the list here, on the main thread.
                val vouchers: ArrayList<RewardModel> = if (pressedBack) ArrayList() else selectedVouchers()
                liveData(
                    model.viewModelScope.coroutineContext + Dispatchers.IO
                ) {
                    selectVouchers(
                        vouchers,
                        _payment.transId,
                        _payment.terminalId,
                        pressedBack
                    )
                }.observe(this@AvailableVoucherActivity, resultObserver)
            }
        }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_available_voucher
        )
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val toolbar = initToolbar()
        toolbar?.setNavigationIcon(R.drawable.back_icon_white)
        val titleView = titleView
        titleView?.let {
            it.text = getString(R.string.available_voucher)
        }
        val intent: Intent? = intent
        // Read first because the summary total and every request depend on it.
        terminalModel = intent?.getParcelableExtra("terminal")
        getIntent()?.getParcelableArrayListExtra<RewardModel>("voucher_list")
        availableVoucherViewModel =
            ViewModelProvider(this).get(AvailableVoucherViewModel::class.java)
        adapter.d = itemPressListener
        adapter.t(itemAdapter)
        mBinding.recyclerView.adapter = adapter
        // The recycler view's layout manager must be a LinearLayoutManager or null, or this cast
        // throws.
        scrollListener.layoutManager =
            mBinding.recyclerView.layoutManager as LinearLayoutManager?
        mBinding.recyclerView.addOnScrollListener(scrollListener)
        // Called with nothing loaded, so it places the empty-list item and sets lastPosition to 0
        // before hasMore allows loading.
        hideLoading()
        scrollListener.hasMore = true
        val model =
            PaymentSummary()
        // The total falls back to 0.0 when no terminal was passed.
        model.total = terminalModel?.totalAmount ?: 0.0
        // The summary holds this activity as its PaymentCallbacks, so its pay action reaches
        // onPayClicked.
        model.payHandler = this
        mBinding.setSummary(model)
        paymentSummary = model
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                submitSelection(true)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so back only submits the empty selection and does not close the screen
     * here.
     */
    override fun onBackPressed() {
        submitSelection(true)
    }

    override fun onPayClicked(view: View) {
        submitSelection(false)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
