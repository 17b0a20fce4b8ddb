/*
 * Shows a paged list of marketplace entries for one type, taken from the fragment arguments
 * written by newInstance. Each page request asks SignupViewModel for 15 entries at a given skip,
 * and RewardListObserver receives the results. Scrolling near the end, pulling to refresh and the
 * first display all go through loadItems. Clicking an entry opens MarketplaceDetailActivity with a
 * request code chosen from the type. onCreateView must run before onViewCreated because mBinding
 * is lateinit and is first set there.
 */
package app.event

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.RecyclerRefreshBinding3
import app.marketplace.handlers.SingleMarketplaceItem
import app.picker.EndlessScrollListener
import app.progress.adapter.ProgressItemDelegate
import app.viewmodel.SignupViewModel
import app.viewmodel.getMarketplaceList
import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2

class MarketplaceListFragment : BaseFragment(), j_2 {

    lateinit var mBinding: RecyclerRefreshBinding3

    /**
     * Holds DEFAULT_TYPE (0) until onViewCreated reads the "marketplace_type" argument, and is
     * then sent with every page request.
     */
    var marketplaceType: Int = DEFAULT_TYPE
    var viewModel: SignupViewModel? = null
    val adapter = f<h_2>()

    var section: l_2 = l_2()
    private var pageState = ProgressItemDelegate()
    /**
     * loading is set to true before a request starts; loadItems sets it back to false when there
     * is no network.
     */
    val scrollListener = object : EndlessScrollListener() {
        override fun loadMore(page: Int) {
            loading = true
            loadItems(page)
        }
    }

    /**
     * One observer instance is shared by every page request, so all results reach the same
     * handler.
     */
    private val observer = RewardListObserver(this)

    companion object {
        private const val DEFAULT_TYPE: Int = 0
        // The "marketplace_type" key must match the one read in onViewCreated, or the type falls
        // back to 0.
        fun newInstance(type: Int): MarketplaceListFragment {
            return MarketplaceListFragment().apply {
                arguments = Bundle().apply {
                    putInt("marketplace_type", type)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        marketplaceType = arguments?.getInt("marketplace_type", DEFAULT_TYPE) ?: DEFAULT_TYPE
        // Type 1 maps to 171, type 2 to 172, and any other type, including the default 0, maps to
        // 0; q passes this code to startActivityForResult.
        requestCode = when (marketplaceType) {
            1 -> 171
            2 -> 172
            else -> 0
        }
        viewModel = ViewModelProvider(this).get(SignupViewModel::class.java)
        adapter.apply {
            d = this@MarketplaceListFragment
            t(section)
        }
        with(mBinding) {
            recyclerView.adapter = adapter
            // The nullable cast throws ClassCastException if the RecyclerView has a layout manager
            // of another kind.
            scrollListener.layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            recyclerView.addOnScrollListener(scrollListener)
            refreshLayout.setOnRefreshListener {
                // The listener is reset before reloading from 0, so paging starts over after a
                // refresh.
                scrollListener.reset()
                loadItems(0)
            }
        }
        loadItems(0)
    }

    /**
     * skip is passed on next to the page size 15 and marketplaceType; the scroll listener passes
     * its page value, while refresh and the first load pass 0.
     */
    fun loadItems(skip: Int) {
        val context = requireContext()
        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

        // With no active network a toast appears and the refresh indicator and paging flag are
        // reset. No request is made and no progress is shown.
        if (activeNetwork == null) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            mBinding.refreshLayout.isRefreshing = false
            scrollListener.loading = false
        }
        if (activeNetwork != null) {
            // Only later pages (skip greater than 0) hand pageState to section; the first load and
            // refresh do not.
            if (skip > 0) section.I(pageState)
            showProgress()
            // Every call observes a new LiveData tied to viewLifecycleOwner, so observation stops
            // when the view is destroyed.
            viewModel?.getMarketplaceList(15, skip, marketplaceType)?.observe(viewLifecycleOwner, observer)
        }
    }

    /**
     * Only two item types open the detail screen, one passing its reward and the other its
     * marketplace; clicks on any other item type do nothing.
     */
    override fun q(item: e.m.a.m.a<*>, view: View) {
        when (item) {
            is RewardCatalogueItem -> requireContext().let {
                startActivityForResult(MarketplaceDetailActivity.createIntent(it, item.reward), requestCode)
            }
            is SingleMarketplaceItem -> requireContext().let {
                startActivityForResult(MarketplaceDetailActivity.createIntent(it, item.marketplace), requestCode)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recyclerview, container, false)
        return mBinding.root
    }

    override fun onVisible() {

    }
}
