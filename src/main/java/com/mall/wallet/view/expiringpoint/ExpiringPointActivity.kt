/*
 * Builds a list with an optional header for the passed balance, then starts one background load of
 * expiring points whose states go to ExpiringPointStateObserver. onCreate links the section to the
 * group adapter and creates pointsViewModel before calling loadPoints. loadPoints does nothing
 * while pointsViewModel is null.
 */
package com.mall.wallet.view.expiringpoint

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.data.points.ExpiringPointModel
import app.ui.binding3.RecyclerRefreshBinding
import app.wallet.viewmodel.MyPointsViewModel
import app.wallet.viewmodel.expiringPoints
import app.wallet.voucher.event.points.ExpiringPointHeaderItem
import app.wallet.voucher.event.points.ExpiringPointStateObserver
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

/**
 * The member's points by expiry date, as the server buckets them. The "point" extra, the balance
 * shown on the wallet, heads the list.
 */
class ExpiringPointActivity : BaseActivity() {

    lateinit var mBinding: RecyclerRefreshBinding
    /**
     * Null until onCreate; loadPoints skips the request while it is null.
     */
    var pointsViewModel: MyPointsViewModel? = null
    val groupAdapter = f<h_2>()

    @JvmField
    val adapter = l_2()
    /**
     * Built with this activity, and attached to every load started by loadPoints.
     */
    val stateObserver = ExpiringPointStateObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recyclerview_light)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)

        val point: ExpiringPointModel? = intent?.getParcelableExtra("point")
        // Without the extra no header row is added.
        if (point != null) {
            adapter.J(ExpiringPointHeaderItem(point))
        }
        groupAdapter.t(adapter)
        mBinding.recyclerView.adapter = groupAdapter

        pointsViewModel = ViewModelProvider(this).get(MyPointsViewModel::class.java)
        loadPoints()
    }

    /**
     * Nothing is requested without an active network; the user sees a toast instead.
     */
    fun loadPoints() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }
        pointsViewModel?.let { model ->
            showLoading()
            // The block runs in the view model's scope plus the IO dispatcher, so clearing the
            // view model also cancels it.
            liveData(model.viewModelScope.coroutineContext + Dispatchers.IO) { expiringPoints() }
                .observe(this, stateObserver)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
