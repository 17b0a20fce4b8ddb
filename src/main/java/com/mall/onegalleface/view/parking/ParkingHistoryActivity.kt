/*
 * Shows the parking history list with pull-to-refresh. onCreate inflates the layout, gets a
 * ProfileViewModel, gives the base class its loading and submit views, wires the refresh listener
 * and adapters onto the RecyclerView, and then calls fetchHistory once. Each swipe calls
 * fetchHistory again, and every result is handed to dataObserver, which is built with this
 * activity and so can reach items and the binding.
 */
package com.mall.onegalleface.view.parking

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.games.detail.ParkingHistoryCoroutine
import app.games.detail.ProfileViewModel
import app.model.resource.Resource
import app.parking.dialog.ParkingHistoryItemClickListener
import app.parking.dialog.ParkingHistoryObserver
import app.parking.items.ParkingHistoryItem
import app.ui.binding.ActivityParkingHistoryBinding
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class ParkingHistoryActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var mViewModel: ProfileViewModel
    lateinit var mBinding: ActivityParkingHistoryBinding
    val pagingAdapter = f<h_2>()
    @JvmField val sectionAdapter = l_2()
    @JvmField var items: MutableList<ParkingHistoryItem> = ArrayList()
    val loadStateListener: j_2 = ParkingHistoryItemClickListener(this)
    val dataObserver: Observer<Any?> = ParkingHistoryObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each activity in this package sets its own requestCode on BaseActivity: 41 here, 46 on
        // the payment screen.
        requestCode = 41
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_parking_history)
        mViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        titleView?.text = this.getString(R.string.parking_history)
        toolbar?.setNavigationIcon(R.drawable.back_icon)

        // These must be set before the first fetchHistory call, because that call runs
        // showLoading.
        mLoading = mBinding.loading
        mSubmitView = mBinding.swipeRefreshLayout

        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
        sectionAdapter.M(items)
        pagingAdapter.d = loadStateListener
        pagingAdapter.t(sectionAdapter)
        mBinding.recyclerView.adapter = pagingAdapter

        fetchHistory()
    }

    /**
     * With no active network a toast is shown, the refresh spinner stops and nothing is requested. Each call builds and
     * observes a new LiveData, so every refresh starts its own load, delivered to dataObserver.
     */
    fun fetchHistory() {
        // A null activeNetworkInfo means the platform reports no default network.
        val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo

        if (networkInfo == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        // This condition is the exact opposite of the one above, so only one of the two branches
        // runs on each call.
        if (networkInfo != null) {
            showLoading()
            // The block runs on Dispatchers.IO once the LiveData has an active observer, which is
            // when the activity is at least STARTED. The empty string is passed on unchanged.
            liveData(mViewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO), block = { ParkingHistoryCoroutine("") }).observe(this, dataObserver)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fired by the swipe gesture. fetchHistory stops the spinner itself only when there is no
     * network.
     */
    override fun onRefresh() {
        this.fetchHistory()
    }

}
