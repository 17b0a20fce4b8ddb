/*
 * Lists events page by page in a RecyclerView with pull-to-refresh and endless scrolling. onCreate
 * sets the title, wires the adapter, scroll listener and refresh listener, then loads page 0.
 * Later pages come from the scroll listener, which marks itself loading before calling loadPage.
 * Every page is fetched through PaymentViewModel's getEvents on the IO dispatcher and delivered to
 * one shared EventListObserver. Tapping an event opens ChannelDetailActivity with type 1.
 */
package com.mall.tenantmall.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.progress.adapter.ProgressItemDelegate
import app.picker.EndlessScrollListener
import app.databinding.RecyclerRefreshBinding
import app.event.EventListObserver
import app.event.EventListRefreshListener
import app.event.SingleEventFullItem
import app.viewmodel.PaymentViewModel
import app.viewmodel.getEvents
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class EventListActivity : BaseActivity(), j_2 {

    lateinit var mBinding: RecyclerRefreshBinding
    private var viewModel: PaymentViewModel? = null
    val adapter = f<h_2>()
    var loadMoreAdapter: l_2 = l_2()
    private var loadState = ProgressItemDelegate()
    /**
     * Setting loading before the request keeps further scrolls from asking for the same page;
     * loadPage clears it again when there is no network.
     */
    val scrollListener = object : EndlessScrollListener() {
        override fun loadMore(page: Int) {
            loading = true
            loadPage(page)
        }
    }
    /**
     * One observer instance receives the results of every page request, the first page and later
     * ones alike.
     */
    private val observer = EventListObserver(this@EventListActivity)

    fun loadPage(page: Int) {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Without a network a toast is shown and the spinner and paging flag are reset. No request
        // is made and no progress row is added.
        if (activeNetwork == null) {
            Toast.makeText(
                this,
                getString(com.onegalleface.ogf.R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            mBinding.swipeRefresh.isRefreshing = false
            scrollListener.loading = false
        }
        if (activeNetwork != null) {
            // Only pages after INITIAL_PAGE hand loadState to loadMoreAdapter; the first load
            // relies on showLoading alone.
            if (page > 0) loadMoreAdapter.I(loadState)
            showLoading()
            // Each call builds a new LiveData in the view model's scope, observed with this
            // activity as lifecycle owner; nothing is requested if viewModel is still null.
            viewModel?.let { model ->
                // Fetches 15 events, skipping the given page offset
                liveData(model.viewModelScope.coroutineContext + Dispatchers.IO) {
                    emit(model.getEvents(15, page))
                }.observe(this, observer)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_event_list)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The default event title is replaced by the "display_name" extra when that extra is
        // present and non-null.
        titleView?.text = getString(R.string.event)
        intent?.let {
            val name = it.getStringExtra("display_name")
            name?.let {
                titleView?.text = name
            }
        }

        viewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        adapter.run {
            d = this@EventListActivity
            t(loadMoreAdapter)
        }
        mBinding.recyclerView.adapter = adapter
        // The cast is to a nullable type, so a missing layout manager passes as null, but any
        // other kind of manager would throw.
        scrollListener.layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager?
        mBinding.recyclerView.addOnScrollListener(scrollListener)
        mBinding.swipeRefresh.setOnRefreshListener(EventListRefreshListener(this))
        // The first load uses page 0, so no progress row is passed to loadMoreAdapter for it.
        loadPage(INITIAL_PAGE)
    }

    override fun q(item: e.m.a.m.a<*>, view: View) {
        when (item) {
            is SingleEventFullItem -> {
                // The event is sent as the "channel" extra with type 1, so the detail screen takes
                // its channel path and shows the event title; request code 1 is used for the
                // result.
                val event = item.event
                val intent = Intent(this@EventListActivity, ChannelDetailActivity::class.java)
                intent.run {
                    putExtra("channel", event)
                    putExtra("type", 1)
                    startActivityForResult(this, 1)
                }


            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val INITIAL_PAGE = 0
    }

}
