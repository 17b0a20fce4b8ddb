/*
 * Screen that lists the tenants of one trade category or level, with pull-to-refresh and a text
 * search. loadShops checks connectivity and asks the view model for the list, and shopObserver
 * receives the result. updateSections turns a tenant list into lettered rows and hands them to
 * sectionAdapter. Typing a query restarts a one-second Timer whose SearchTask calls
 * filterShopItems on the timer thread; that method filters shopItems and posts the result back
 * with runOnUiThread. onCreate must assign binding and viewModel before the first loadShops, and
 * onDestroy cancels any pending search.
 */
package com.mall.tenantmall.view.directory

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.databinding.SearchListBinding
import app.directory.fragment.ShopListClickListener
import app.directory.fragment.ShopListObserver
import app.directory.fragment.ShopListFilterTask
import app.model.loyalty.Tenant
import app.model.loyalty.TradeCategory
import app.model.resource.Resource
import app.shop.list.items.ShopListItem
import app.viewmodel.ShopListViewModel
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import java.util.Timer
import kotlin.jvm.internal.Ref

class ShopListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var viewModel: ShopListViewModel
    lateinit var binding: SearchListBinding
    private var shopInfo: TradeCategory? = null
    private var levelId: String? = ""

    /**
     * Holds the single pending debounce timer. It is replaced on every text change and cancelled
     * on submit and in onDestroy.
     */
    private var searchTimer: Timer? = null

    private val adapter = f<h_2>()
    @JvmField val sectionAdapter: l_2 = l_2()
    @JvmField var sections: MutableList<ShopListItem> = ArrayList()
    @JvmField var shopItems: MutableList<Tenant> = ArrayList()
    private val queryListener: SearchView.OnQueryTextListener =
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String): Boolean {
                    // Filtra 1 s después del último cambio del texto
                    searchTimer?.cancel()
                    // A cancelled Timer cannot take new tasks, so each change needs a fresh one;
                    // typing 'a', 'ab', 'abc' within a second leaves only the 'abc' task to run.
                    searchTimer = Timer()
                    searchTimer!!.schedule(SearchTask(this@ShopListActivity, query), 1000)
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Drops any pending debounced filter so it cannot overwrite the submitted
                    // result; the filter then runs right here on the UI thread.
                    searchTimer?.cancel()

                    filterShopItems(this@ShopListActivity, query)

                    return false
                }

            }

    private val itemListener = ShopListClickListener(this)
    private var shopObserver = ShopListObserver(this)

    companion object {
        // Every argument is optional and null extras make onCreate fall back; the title uses
        // level_name only when no category is given, and loadShops reads property_id later from
        // the intent.
        fun createIntent(context: Context, shopInfo: TradeCategory? = null, levelId: String? = null, levelName: String? = null, propertyId: String? = null): Intent {
            val intent = Intent(context, ShopListActivity::class.java)
            intent.putExtra("json", shopInfo)
            intent.putExtra("level_id", levelId)
            intent.putExtra("level_name", levelName)
            intent.putExtra("property_id", propertyId)
            return intent
        }

        // Runs on the Timer thread for typed text and on the UI thread for submit, so only the
        // list is built here and the view update is posted through runOnUiThread. An empty query
        // passes shopItems itself rather than a filtered copy. Otherwise the match ignores case,
        // so 'caf' keeps a tenant named 'CAFE'.
        internal fun filterShopItems(activity: ShopListActivity, query: String) {
            val filteredList = if (TextUtils.isEmpty(query)) {
                activity.shopItems
            } else {
                activity.shopItems.filter {
                    it.tenantName?.contains(query, true)!!
                }
            }

            // The filtered list reaches ShopListFilterTask inside a Ref.ObjectRef holder.
            activity.runOnUiThread(ShopListFilterTask(activity, Ref.ObjectRef<List<Tenant>>().apply { element = filteredList }))
        }

        internal fun loadShops(activity: ShopListActivity, query: String? = null, levelId: String? = null, tenantTypeId: String? = null, typeName: String? = null) {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network counts as offline: the toast shows and the refresh spinner is
            // stopped so it does not keep spinning.
            var networkInfo = connectivityManager.activeNetworkInfo
            networkInfo?.let {
                // Skips the loading view when the swipe gesture already shows its own spinner.
                if (!activity.binding.swipeRefresh.isRefreshing)
                    activity.showLoading()


                // The property id comes from the launching intent, not from the arguments, and the
                // second argument is always sent as null.
                activity.viewModel.getShopListByAllFilter(activity.intent.getStringExtra("property_id"), null, levelId, tenantTypeId, typeName).observe(activity, activity.shopObserver)

            } ?: run {
                Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                activity.binding.swipeRefresh.isRefreshing = false
            }

        }
    }

    /**
     * Rebuilds sections from scratch and shows the initial only on the first tenant of each new
     * initial, ignoring case: names 'Apple', 'avocado', 'Bistro' give letters 'A', '', 'B'. At the
     * end it stops the refresh spinner if it is running.
     */
    fun updateSections(shopList: List<Tenant>) {
        sections.clear()
        var lastLetter = ""
        for (tenant in shopList) {
            // Solo el primer comercio de cada inicial muestra la letra
            val firstLetter = tenant.tenantName.toString().substring(0, 1)
            val showLetter = firstLetter.toLowerCase() != lastLetter.toLowerCase()
            val section = if (showLetter) ShopListItem(tenant, firstLetter) else ShopListItem(tenant, "")
            sections.add(section)
            lastLetter = tenant.tenantName.toString().substring(0, 1)
        }

        sectionAdapter.M(sections)
        binding.swipeRefresh.run {
            if (isRefreshing)
                isRefreshing = false
        }
    }


    override fun onBackPressed() {
        // Ocultar el teclado antes de llamar a super.onBackPressed()
        binding.recyclerView?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before loadShops, which reads binding.swipeRefresh.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.ic_close_black)

        requestCode = 211
        // loadShops below needs viewModel, so it is created first.
        viewModel = ViewModelProvider(this).get(ShopListViewModel::class.java)
        shopInfo = intent.getParcelableExtra("json") as TradeCategory?
        levelId = intent.getStringExtra("level_id")
        val propertyId = intent.getStringExtra("property_id")
        loadShops(this, null, levelId, shopInfo?.tradeCategoryId,
                shopInfo?.tradeCategory)

        binding.swipeRefresh.setOnRefreshListener(this)
        binding.searchView.setOnQueryTextListener(queryListener)
        // The title falls back from the category name to level_name, then to an empty string.
        binding.titleText.text = shopInfo?.tradeCategory
                ?: intent.getStringExtra("level_name") ?: ""

        adapter.d = itemListener
        adapter.t(sectionAdapter)
        binding.recyclerView.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            binding.recyclerView?.let {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        // Repeats the onCreate load with the same level and category filters.
        loadShops(this, null, levelId, shopInfo?.tradeCategoryId, shopInfo?.tradeCategory
        )
    }

    override fun onDestroy() {
        // Cancelling stops a pending SearchTask from filtering and posting to a destroyed
        // activity.
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroy()
    }
}
