/*
 * Shows a searchable list of a mall's shops: onCreate binds the layout and calls loadShops, which,
 * when a network is present, asks ShopListViewModel for the mall's shops and observes the result
 * with a SearchShopObserver. Typing in the SearchView restarts a one-second Timer whose background
 * thread calls filterShops. filterShops matches allShops by name and posts a SearchShopFilterTask
 * to the UI thread, while submitting the query filters at once. groupShopsByInitial turns a sorted
 * tenant list into ShopListItems with letter headers and ends a swipe refresh. mBinding and
 * mViewModel must be set in onCreate before anything calls loadShops.
 */
package com.mall.tenantmall.view.directory

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import app.base.BaseActivity
import app.databinding.SearchListBinding2
import app.directory.fragment.SearchShopObserver
import app.directory.fragment.SearchShopFilterTask
import app.directory.fragment.ShopSearchClickListener
import app.model.loyalty.PropertyModel
import app.model.loyalty.Tenant
import app.model.resource.Resource
import app.shop.list.items.ShopListItem
import app.viewmodel.ShopListViewModel
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class SearchShopActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var mBinding: SearchListBinding2

    var selectedMall: PropertyModel? = null

    lateinit var mViewModel: ShopListViewModel

    private val shopAdapter = f<h_2>()

    private val loadingAdapter = l_2()

    var shopItems = mutableListOf<ShopListItem>()

    @JvmField var allShops= mutableListOf<Tenant>()

    /**
     * Holds the pending debounce timer. It is replaced on every keystroke and cancelled on submit
     * and in onDestroy, so at most one delayed filter is waiting.
     */
    var searchTimer: Timer? = null

    private val queryListener = object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
        override fun onQueryTextChange(s: String?): Boolean {
            if (searchTimer != null) {
                searchTimer?.cancel()
            }
            // Debounce typing: filter only after a second without changes
            searchTimer = Timer()
            searchTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // This runs on the Timer's own thread, not the UI thread, which is why
                    // filterShops hands its result over with runOnUiThread.
                    filterShops(s)
                }
            }, 1000)
            // Returning false leaves the SearchView's default handling in place.
            return false
        }

        override fun onQueryTextSubmit(s: String?): Boolean {
            // Cancels any pending delayed filter so the same text is not filtered twice.
            searchTimer?.cancel()
            filterShops(s)
            return false
        }
    }

    private fun filterShops(s: String?) {
        // A null query changes nothing, and an empty one yields allShops itself. Otherwise the
        // match is a case-insensitive substring anywhere in the name, so "ap" keeps "Apple" and
        // "Snapper", and shops with a null name are dropped.
        if (s != null) {
            val filteredTenants = when {
                TextUtils.isEmpty(s) -> allShops
                else -> allShops.filter { it.tenantName != null && it.tenantName!!.contains(s, ignoreCase = true) }
            }
            // The filtered list is wrapped in a Ref.ObjectRef and handed to SearchShopFilterTask,
            // which runOnUiThread runs on the main thread.
            runOnUiThread(SearchShopFilterTask(this@SearchShopActivity, Ref.ObjectRef<List<Tenant>>().apply { element = filteredTenants }))

        }
    }

    private val clickHandler = ShopSearchClickListener(this)

    private fun loadShops(mall: PropertyModel?, keyword: String?, category: String?, sortOrder: String?) {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // Without an active network this only shows a toast and stops the refresh spinner; no
        // request is made.
        if (activeNetwork == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        if (activeNetwork != null) {
            // During a swipe refresh the layout's own spinner is already showing, so the extra
            // loading indicator is skipped.
            if (!mBinding.swipeRefreshLayout.isRefreshing) {
                showLoading()
            }
            // The request is filtered by the mall id, which is null when no mall was passed in.
            // The result is observed by viewModelObserver for this activity's lifecycle.
            mViewModel.getShopListByAllFilter(
                mall?.id,
                null, null, null, null
            )
                .observe(this, viewModelObserver)
        }
    }

    override fun onBackPressed() {
        // Hide the soft keyboard before leaving
        val view: View? = mBinding.recyclerView
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_shop)
        requestCode = 23

        // selectedMall stays null when the intent has no such extra.
        if (intent.hasExtra("selectedMall")) {
            selectedMall = intent.getParcelableExtra("selectedMall")
        }

        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
        mBinding.searchView.setOnQueryTextListener(queryListener)

        // mViewModel is assigned before loadShops because that lateinit field is read there.
        mViewModel = ViewModelProvider(this).get(ShopListViewModel::class.java)
        shopAdapter.d = clickHandler
        mBinding.recyclerView.adapter = shopAdapter
        shopAdapter.t(loadingAdapter)
        loadShops(selectedMall, null, null, null)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * This is created at construction, so every loadShops call reuses the same observer instance.
     */
    private var viewModelObserver = SearchShopObserver(this)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cancel -> {
                val view: View? = mBinding.recyclerView
                if (view != null) {
                    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(view.windowToken, 0)
                }
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search_shop, menu)
        return super.onCreateOptionsMenu(menu)
    }

     /**
      * Headers only group correctly if shops arrive sorted by name. The comparison ignores case:
      * "Apple", "amber", "Bolt" gives headers "A", "", "B". A null or empty name gets no header
      * and starts a new group.
      */
     fun groupShopsByInitial(shops: List<Tenant>) {
         shopItems.clear()
        // lastInitial starts empty, so the first shop gets a header unless its own name is null or
        // empty.
        var lastInitial = ""
        // Only the first shop of each initial letter carries a header letter
        for (i in shops.indices) {
            if (shops[i].tenantName.orEmpty().take(1).toLowerCase() != lastInitial.toLowerCase()) {
                shopItems.add(ShopListItem(shops[i], shops[i].tenantName.orEmpty().take(1)))
            } else {
                shopItems.add(ShopListItem(shops[i], ""))
            }
            lastInitial = shops[i].tenantName.orEmpty().take(1)
        }
         // The rebuilt shopItems list is handed to loadingAdapter. After that, any swipe refresh
         // spinner is stopped.
         loadingAdapter.M(shopItems)
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onDestroy() {
        // Cancelling keeps a pending delayed filter from running after the activity is gone.
        searchTimer?.cancel()
        super.onDestroy()
    }

    override fun onRefresh() {
        loadShops(selectedMall, null, null, null)
        // The query is cleared with submit false, so onQueryTextSubmit is not called.
        mBinding.searchView.setQuery("", false)
    }
}
