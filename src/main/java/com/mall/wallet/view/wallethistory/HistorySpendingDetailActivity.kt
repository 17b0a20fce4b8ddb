/*
 * Shows one spending transaction read from the "spending" extra, wrapped in a VoucherStatusItem as
 * the layout's view model; Up closes the screen.
 */
package com.mall.wallet.view.wallethistory

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.data.points.SpendingTransactionModel
import app.model.points.VoucherStatusItem
import app.storage.GsonHolder
import app.ui.binding3.OrderSummaryBinding
import com.onegalleface.ogf.R

/**
 * Detail of one spending, passed as JSON in the "spending" extra.
 */
class HistorySpendingDetailActivity : BaseActivity() {

    lateinit var mBinding: OrderSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_history_spending_detail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)

        // Gson returns null for a null string, so without the extra the item is bound with a null
        // statusData rather than failing here.
        val spending = GsonHolder.gson.fromJson(intent?.getStringExtra("spending"), SpendingTransactionModel::class.java)
        mBinding.setViewModel(VoucherStatusItem().apply { statusData = spending })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up only finishes, and nothing is returned to the caller.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
