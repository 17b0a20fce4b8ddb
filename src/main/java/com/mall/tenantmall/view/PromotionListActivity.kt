/*
 * Lists promotions page by page with pull-to-refresh and endless scrolling, following the same
 * flow as the event list. onCreate wires the adapter, scroll listener and
 * PromotionRefreshListener, then loads page 0. The scroll listener requests later pages after
 * marking itself loading. Pages are fetched through AddressViewModel's getPromotions on the IO
 * dispatcher and go to one shared PromotionListObserver.
 */
package com.mall.tenantmall.view

import android.content.Context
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
import app.databinding.RefreshListBaseBinding
import app.event.PromotionItemClickListener
import app.event.PromotionListObserver
import app.event.PromotionRefreshListener
import app.viewmodel.AddressViewModel
import app.viewmodel.getPromotions
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class PromotionListActivity : BaseActivity(), j_2 {
    lateinit var mBinding: RefreshListBaseBinding
    private var viewModel: AddressViewModel? = null
    val adapter = f<h_2>()
    var loadMoreAdapter: l_2 = l_2()
    private var loadState = ProgressItemDelegate()
    /**
     * loading is set before each request so repeated scrolling does not ask for the same page
     * again; loadPage resets it when offline.
     */
    val scrollListener = object : EndlessScrollListener() {
        override fun loadMore(page: Int) {
            loading = true
            loadPage(page)
        }
    }
    private val observer = PromotionListObserver(this@PromotionListActivity)

    fun loadPage(page: Int) {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetwork == null) {
            Toast.makeText(
                this,
                getString(com.onegalleface.ogf.R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            // Without a network, both the refresh spinner and the paging flag are cleared so the
            // user can retry, and no request is made.
            mBinding.refreshLayout.isRefreshing = false
            scrollListener.loading = false
        }

        if (activeNetwork != null) {
            // Page 0 adds no loadState row; later pages hand it to loadMoreAdapter before the
            // fetch.
            if (page > 0) loadMoreAdapter.I(loadState)
            showLoading()
            // A fresh LiveData per call, tied to this activity's lifecycle, delivers the page;
            // nothing happens while viewModel is null.
            viewModel?.let { model ->
                // Fetches 15 promotions, skipping the given page offset
                liveData(model.viewModelScope.coroutineContext + Dispatchers.IO) {
                    emit(model.getPromotions(15, page))
                }.observe(this, observer)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_list)
        // Request code stored on the base activity for this screen.
        requestCode = 19

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The default promotion title is replaced by a non-null "display_name" extra.
        titleView?.text = getString(R.string.promotion)
        intent?.let {
            val name = it.getStringExtra("display_name")
            name?.let {
                titleView?.text = name
            }
        }

        viewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
        adapter.run {
            d = this@PromotionListActivity
            t(loadMoreAdapter)
        }
        mBinding.recyclerView.adapter = adapter
        // Nullable cast: a null layout manager passes, while a non-linear one would throw.
        scrollListener.layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager?
        mBinding.recyclerView.addOnScrollListener(scrollListener)
        mBinding.refreshLayout.setOnRefreshListener(PromotionRefreshListener(this))
        // Assigned after the d = this line above, so PromotionItemClickListener is the value d
        // holds when loading starts.
        adapter.d = PromotionItemClickListener(this)
        // Loads the first page, 0, with no progress row.
        loadPage(INITIAL_PAGE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun q(item: e.m.a.m.a<*>, view: View) {
        // Item clicks go to the PromotionItemClickListener set in onCreate
    }

    companion object {
        private const val INITIAL_PAGE = 0
    }
}
