/*
 * Shows a searchable list of tenants for the property id passed in the launching intent, and
 * returns the tapped tenant to the caller as an activity result. onCreate wires the adapter, the
 * swipe refresh listener and the search listener, then fetchShops asks the view model for the
 * list. responseObserver refills the shared shops list and the itemAdapter section from each
 * successful response. Typing a query restarts a one-second delayed runnable on the main-looper
 * handler, which rebuilds the section from shops filtered by name, so search only covers the last
 * loaded list.
 */
package com.scanlibrary.view.shoplist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.picker.ErrorDialogHelper
import app.model.loyalty.Tenant
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Item
import com.onegalleface.ogf.R
import app.ui.binding4.SearchListBaseBinding
import com.scan.shoplist.adapter.ShopListItem
import com.scan.shoplist.adapter.ShopRefreshListener
import app.receipt.viewmodel.ShopListViewModel

class ReceiptShopListActivity : BaseActivity(), OnItemClickListener {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    var propertyId: String? = null
    var viewModel: ShopListViewModel? = null


    lateinit var mBinding: SearchListBaseBinding
    val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * The one section added to adapter; every row is added and cleared through it rather than
     * through adapter directly.
     */
    val itemAdapter = Section()
    /**
     * Full list from the last successful response; search filters from this copy, so a shorter
     * query can bring back rows an earlier query hid.
     */
    val shops = arrayListOf<Tenant>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_shop_list)
        propertyId = intent?.getStringExtra("property_id")
        requestCode = 354

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.ic_close_black)
        viewModel = ViewModelProvider(this).get(ShopListViewModel::class.java)
        adapter.setOnItemClickListener(this)
        adapter.add(itemAdapter)
        mBinding.recyclerView.adapter = adapter
        mBinding.swipeRefreshLayout.setOnRefreshListener(ShopRefreshListener(this@ReceiptShopListActivity))

        fetchShops()
        mBinding.searchView.setOnQueryTextListener(searchListener)

    }

    fun fetchShops() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A missing network shows this toast and stops the refresh spinner; the check below then
        // skips the request, so the current list stays as it is.
        if (activeNetwork == null) {
            Toast.makeText(
                this,
                getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        // Both a network and a property id are needed; with a null property id no request is made
        // and no loading indicator appears.
        if (activeNetwork != null && propertyId != null) {

            // Skips the loading indicator when the swipe spinner is already showing.
            if (!mBinding.swipeRefreshLayout.isRefreshing) {
                showLoading()
            }
            // Observed with this activity as lifecycle owner, so updates stop once it is
            // destroyed.
            viewModel?.fetchShopList(propertyId ?: "")
                ?.observe(this, responseObserver)
        }
    }

    val responseObserver: Observer<Resource<Any>> = Observer { resource ->
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val data: Any? = resource.data
                // Only a List body replaces the rows; a null or non-list success keeps the current
                // rows but still stops both indicators.
                if (data != null && data is List<*>) {
                    shops.clear()
                    shops.addAll(data as ArrayList<Tenant>)
                    itemAdapter.clear()
                    shops.forEach {
                        itemAdapter.add(ShopListItem(it))
                    }
                    itemAdapter.notifyChanged()
                }
                mBinding.swipeRefreshLayout.isRefreshing = false
                hideLoading()
            }
            ResourceStatus.ERROR -> {
                mBinding.swipeRefreshLayout.isRefreshing = false
                hideLoading()
                // An error without an error model only stops the indicators and shows no dialog.
                resource.error?.let {
                    ErrorDialogHelper.instance.showError(this@ReceiptShopListActivity, it)
                }
            }
            else -> {}
        }
    }


    override fun onItemClick(item: Item<*>, view: View) {
        if (item is ShopListItem) {
            val tenant = item.tenant
            val data = Intent()
            data.putExtra("selected_shop", tenant)
            // Echoes the caller's finish_request_code extra, or 3 when the intent has none.
            data.putExtra("refresh", intent?.getIntExtra("finish_request_code", 3))
            data.putExtra("select_shop_completed", true)
            setResult(Activity.RESULT_OK, data)
            finish()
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
     * Bound to the main looper so the search runnable changes the adapter on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())

    val searchListener = SearchQueryListener()

    /**
     * Keeps tenants whose tenantName contains searchQuery ignoring case, e.g. "caf" keeps "Cafe
     * Uno"; a null name never matches, and an empty query keeps every tenant with a non-null name.
     */
    var searchRunnable = object : Runnable {
        override fun run() {
            val filterList = arrayListOf<Tenant>()
            shops.forEach {
                val matchesName =
                    (it.tenantName?.contains(searchQuery, ignoreCase = true)) ?: false
                if (matchesName) {
                    filterList.add(it)
                }
            }
            itemAdapter.clear()
            filterList.forEach {
                itemAdapter.add(ShopListItem(it))
            }
            itemAdapter.notifyChanged()
        }
    }

    inner class SearchQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            searchQuery = query ?: ""
            handler.removeCallbacks(searchRunnable)
            // Removing before posting debounces the search: typing "a", "ab", "abc" within a
            // second runs the filter once, a second after the last key, with "abc". Returning
            // false leaves the SearchView's default handling in place.
            handler.postDelayed(searchRunnable, 1000)
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            searchQuery = newText ?: ""
            handler.removeCallbacks(searchRunnable)
            handler.postDelayed(searchRunnable, 1000)
            return false
        }
    }

    /**
     * Written by the listener before the runnable is posted and read when it runs, both on the
     * main thread.
     */
    var searchQuery = ""


}
