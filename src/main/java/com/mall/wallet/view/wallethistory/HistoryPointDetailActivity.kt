/*
 * Shows one points transaction read from the "point" extra, wrapped in a VoucherDatesItem as the
 * layout's view model; Up closes the screen.
 */
package com.mall.wallet.view.wallethistory

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.data.points.PointTransactionModel
import app.model.points.VoucherDatesItem
import app.storage.GsonHolder
import app.ui.binding3.OrderDetailBinding
import com.onegalleface.ogf.R

/**
 * Detail of one point transaction, passed as JSON in the "point" extra.
 */
class HistoryPointDetailActivity : BaseActivity() {

    lateinit var mBinding: OrderDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_history_point_detail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)

        // Gson returns null for a null string, so without the extra the item is bound with a null
        // dateInfo rather than failing here.
        val point = GsonHolder.gson.fromJson(intent?.getStringExtra("point"), PointTransactionModel::class.java)
        mBinding.setViewModel(VoucherDatesItem().apply { dateInfo = point })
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
