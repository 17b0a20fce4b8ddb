/*
 * Loads games a page at a time on a background coroutine into a list that supports pull to
 * refresh. loadGames checks the network, shows progress and runs a PlayGameListJob for the mall
 * names in preferences at the given skip. The job's TakeSkipRange result goes to observer.
 * observer clears the indicators and, on success, updates scrollListener's lastPosition and
 * hasMore, which the next scroll-triggered load relies on. scrollListener's loading flag is set
 * before each scroll load and cleared on success, on error and when offline.
 */
package com.mall.tenantmall.view.marketplace

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.databinding.RefreshListBindingBase
import app.event.PlayGameFullItem
import app.marketplace.handlers.PlayGameItemClickListener
import app.marketplace.handlers.PlayGameListRefreshListener
import app.model.loyalty.PlayGame
import app.model.resource.ResourceStatus
import app.picker.EndlessScrollListener
import app.picker.ErrorDialogHelper
import app.progress.adapter.ProgressItemDelegate
import app.response.model.TakeSkipRange
import app.swipe.PreferencesHelper
import app.viewmodel.PlayGameListJob
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

/**
 * Paged list of the games of the stored malls, 15 a page. Page 0 loads in onCreate, later pages
 * come from the endless scroll listener and a pull to refresh starts again from 0. A tap opens the
 * game's web page (PlayGameItemClickListener). The "display_name" extra is the title.
 */
class PlayGameListActivity : BaseActivity() {

    lateinit var mBinding: RefreshListBindingBase
    val adapter = f<h_2>()
    val section = l_2()
    /**
     * The progress row that loadGames adds for pages after the first.
     */
    private val loadState = ProgressItemDelegate()
    /**
     * loadMore passes its lastPosition on as the skip of the next request; observer sets
     * lastPosition after each successful page.
     */
    val scrollListener = object : EndlessScrollListener() {
        override fun loadMore(lastPosition: Int) {
            // Set before the request; observer clears it, or loadGames clears it when offline.
            loading = true
            loadGames(lastPosition)
        }
    }

    /**
     * A page of games: page 0 replaces the rows, later pages are appended. A page shorter than 15
     * ends the paging.
     */
    private val observer = Observer<TakeSkipRange> { result ->
        val response = result.data
        // Any status other than SUCCESS or ERROR is ignored.
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                // A skip of 0 marks the first page or a refresh.
                if (result.skip == 0) {
                    section.v()
                    adapter.notifyDataSetChanged()
                }
                val list = response.data
                if (list is List<*>) {
                    list.forEach { game ->
                        if (game is PlayGame) section.u(PlayGameFullItem(game))
                    }
                    hideLoading()
                    mBinding.refreshLayout.isRefreshing = false
                    section.F()
                    scrollListener.loading = false
                    scrollListener.lastPosition = section.d()
                    // Only a full page of 15 allows another request. For example, pages of 15 and
                    // then 7 stop the paging after the second page.
                    scrollListener.hasMore = list.size >= PAGE_SIZE
                }
            }
            // lastPosition and hasMore are left unchanged on error.
            ResourceStatus.ERROR -> {
                hideLoading()
                mBinding.refreshLayout.isRefreshing = false
                section.F()
                scrollListener.loading = false
                response.error?.let {
                    ErrorDialogHelper.instance.showError(this, it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * skip is the number of games already loaded; 0 starts over.
     */
    fun loadGames(skip: Int) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Offline, both the refresh spinner and the loading flag are reset so that neither stays
        // on.
        if (activeNetwork == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            mBinding.refreshLayout.isRefreshing = false
            scrollListener.loading = false
        }
        if (activeNetwork != null) {
            // The progress row is added only for pages after the first.
            if (skip > 0) section.I(loadState)
            // During a pull to refresh the spinner is the only indicator, so the loading view is
            // not shown as well.
            if (!mBinding.refreshLayout.isRefreshing) showLoading()
            // The mall names are read on every call, so each request uses the current stored set.
            val malls = PreferencesHelper.getTenantMallNames(this)
            // Each call builds a new LiveData observed by this activity; the job runs on the IO
            // dispatcher.
            liveData<TakeSkipRange>(Dispatchers.IO) {
                // The job is invoked with the liveData scope and emits its result through it.
                PlayGameListJob(malls, skip, PAGE_SIZE)(this)
            }.observe(this, observer)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_play_game_list)
        requestCode = 20
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent?.getStringExtra("display_name")?.let {
            titleView?.text = it
        }

        adapter.d = PlayGameItemClickListener(this)
        adapter.t(section)
        mBinding.recyclerView.adapter = adapter
        // The layout manager set by the layout is handed to the listener, cast to
        // LinearLayoutManager or null.
        scrollListener.layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager?
        mBinding.recyclerView.addOnScrollListener(scrollListener)
        mBinding.refreshLayout.setOnRefreshListener(PlayGameListRefreshListener(this))
        // The first page; later pages come from scrolling.
        loadGames(INITIAL_PAGE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val INITIAL_PAGE = 0
        /**
         * Both the size of each request and the threshold for hasMore.
         */
        private const val PAGE_SIZE = 15
    }
}
