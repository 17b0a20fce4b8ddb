/*
 * Shows wallet voucher transactions as a paged list, requesting 15 per page through walletVouchers
 * and passing each TakeSkipRange to one shared RewardHistoryObserver. Page 0 loads from
 * onViewCreated, later pages come from ScrollListener.loadMore, and pull-to-refresh goes through
 * RefreshListener. hideProgress ends each load by stopping the swipe spinner, storing the
 * RewardItem count as the scroll listener's lastPosition and clearing its loading flag.
 */
package app.wallet.history.tab

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.progress.adapter.ProgressItemDelegate
import app.picker.EndlessScrollListener
import app.response.model.TakeSkipRange
import app.ui.binding3.RecyclerBindingBase
import app.wallet.viewmodel.WalletHistoryViewModel
import app.wallet.viewmodel.walletVouchers
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class WalletHistoryFragment : BaseFragment() {

    lateinit var binding: RecyclerBindingBase

    var viewModel: WalletHistoryViewModel? = null

    val adapter = f<h_2>()
    val section = l_2()
    var placeholder = ProgressItemDelegate()

    val scrollListener = ScrollListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_history_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestCode = 331
        viewModel = ViewModelProvider(this)[WalletHistoryViewModel::class.java]

        adapter.t(section)
        binding.recyclerView.adapter = adapter

        // The cast throws unless the layout gave the recycler view a LinearLayoutManager.
        scrollListener.layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))

        loadTransactions(INITIAL_PAGE)
    }

    override fun onVisible() {
    }

    @SuppressLint("FragmentLiveDataObserve")
    fun loadTransactions(page: Int) {
        val context = requireContext()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // With no active network the toast is shown and the spinner and paging flag are reset;
        // nothing is requested and no progress starts.
        if (activeNetwork == null) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            binding.swipeRefresh.isRefreshing = false
            scrollListener.loading = false
        }

        // Inside run, this is the NetworkInfo, so the observer owner has to be named as
        // this@WalletHistoryFragment.
        activeNetwork?.run {
            // Only pages after INITIAL_PAGE pass the placeholder to section.I; the first load does
            // not.
            if (page > 0) section.I(placeholder)
            // During a pull-to-refresh the swipe spinner is already showing, so showProgress is
            // skipped.
            if (!binding.swipeRefresh.isRefreshing) showProgress()
            viewModel?.let {
                // Each call builds a new LiveData observed by the fragment itself rather than its
                // view lifecycle, which the SuppressLint covers; the viewModelScope context
                // parents the block to the ViewModel's job and Dispatchers.IO runs it off the main
                // thread.
                liveData(it.viewModelScope.coroutineContext + Dispatchers.IO) {
                    walletVouchers(
                            page,
                            15
                    )
                }.observe(this@WalletHistoryFragment, resultObserver)
            }
        }
    }

    override fun hideProgress() {
        section.F()
        binding.swipeRefresh.isRefreshing = false

        // Only RewardItem entries count, so with 30 reward rows lastPosition becomes 30 whatever
        // other rows the section holds.
        var dataCount = section.y().filterTo(ArrayList()) { it is RewardItem }.size
        scrollListener.lastPosition = dataCount
        scrollListener.loading = false
        super.hideProgress()
    }

    /**
     * Built once with the fragment and reused by the LiveData of every page.
     */
    val resultObserver: Observer<TakeSkipRange> = RewardHistoryObserver(this)

    companion object {
        const val INITIAL_PAGE = 0
    }

    inner class ScrollListener : EndlessScrollListener() {
        override fun loadMore(page: Int) {
            // Set before the request; hideProgress or the no-network branch in loadTransactions
            // clears it again.
            loading = true
            loadTransactions(page)
        }
    }
}
