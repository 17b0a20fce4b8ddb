/*
 * Shows a paged list of point transactions. fetchHistory asks the view model's walletPoints for a
 * page, and PointHistoryObserver appends the results to section and calls back into hideProgress.
 * The first page is requested from onViewCreated and later pages from
 * PointScrollListener.loadMore. The scroll listener's loading flag is set when a page is requested
 * and cleared only in hideProgress. The observer calls hideProgress on an error or a list result,
 * and fetchHistory calls it when offline.
 */
package app.wallet.history.tab

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.progress.adapter.ProgressItemDelegate
import app.picker.EndlessScrollListener
import app.data.points.PointTransactionModel
import app.storage.GsonHolder
import app.gift.callbacks.GreetingCallbacks
import app.ui.binding3.RecyclerBindingBase
import com.mall.wallet.view.wallethistory.HistoryPointDetailActivity
import app.wallet.viewmodel.PointHistoryViewModel
import app.wallet.viewmodel.walletPoints
import com.onegalleface.ogf.R
import com.scanlibrary.view.EnterReceiptActivity
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class PointHistoryFragment : BaseFragment(), j_2,
    GreetingCallbacks {

    /**
     * Assigned in onCreateView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerBindingBase
    /**
     * Null until onViewCreated; while null, fetchHistory's safe call makes no request and attaches
     * no observer.
     */
    private var viewModel: PointHistoryViewModel? = null
    val adapter = f<h_2>()
    val section = l_2()
    /**
     * The same instance is passed to section.I for every page after the first.
     */
    private var paging = ProgressItemDelegate(   )
    val scrollListener = PointScrollListener()

    /**
     * Inner so that loadMore can call fetchHistory; the loading flag it sets stays on until
     * hideProgress clears it.
     */
    inner class PointScrollListener : EndlessScrollListener() {

        override fun loadMore(page: Int) {
            loading = true
            fetchHistory(page)
        }

    }

    /**
     * The same observer instance is attached to every LiveData that fetchHistory creates.
     */
    private val pointObserver = PointHistoryObserver(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestCode = 333
        viewModel = ViewModelProvider(this).get(PointHistoryViewModel::class.java)

        adapter.run {
            d = this@PointHistoryFragment
            t(section)
            binding.recyclerView.adapter = adapter
        }

        scrollListener.apply {
            // The cast throws if the RecyclerView in the layout has no LinearLayoutManager, so the
            // layout must keep one.
            layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        }

        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.swipeRefresh.setOnRefreshListener(
            PointHistoryRefreshListener(
                this
            )
        )
        // Runs last because it needs viewModel, the adapter wiring and the scroll listener already
        // in place.
        fetchHistory(0)
    }

    fun fetchHistory(page: Int) {
        val context = requireContext()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Without an active network a toast is shown, the loading state is reset and no request is made.
        if (activeNetworkInfo == null) {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            hideProgress()
        }
        if (activeNetworkInfo != null) {
            // Page 0 is the first load, so section.I runs only for later pages, e.g. loadMore(2).
            if (page > 0) {
                section.I(paging)
            }
            // During a pull-to-refresh the swipe spinner is already visible, so showProgress is
            // skipped.
            if (!binding.swipeRefresh.isRefreshing) {
                showProgress()
            }
            // Each call builds a new LiveData whose block runs on Dispatchers.IO within
            // viewModelScope, so it is cancelled when the view model is cleared; observing with
            // the fragment as owner delivers results only while it is at least started.
            viewModel?.run {
                liveData(
                    viewModelScope.coroutineContext + Dispatchers.IO
                ) {
                    walletPoints(
                        page,
                        15
                    )
                }
            }?.observe(this, pointObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wallet_history_tab, container, false
        )
        return binding.root
    }

    override fun onVisible() {

    }

    override fun onGreetingSelected(view: View, model: PointTransactionModel) {
        EnterReceiptActivity.createIntent(
            context = requireContext(),
            actionType = 2,
            redeemed = model,
            requestCode = requestCode
        ).run {
            startActivityForResult(this, requestCode)
        }

    }

    override fun hideProgress() {
        section.F()
        binding.swipeRefresh.isRefreshing = false
        // Only PointItem entries are counted, so other entry types never move lastPosition; 30
        // loaded transactions give 30.
        section.y().filterIsInstance<PointItem>()
            .apply { scrollListener.lastPosition = size }
        scrollListener.apply {
            // Resets the flag that loadMore set, whatever the outcome of the request.
            loading = false
        }
        super.hideProgress()
    }

    override fun q(item: e.m.a.m.a<*>, view: View) {
        if (item is PointItem) {
            // Only transactions with status 0 or 6 open the detail screen; other PointItems do
            // nothing here.
            if (item.point.status == 0 || item.point.status == 6) {
                val context = requireContext()
                val intent = Intent(context, HistoryPointDetailActivity::class.java)
                intent.putExtra("point", GsonHolder.gson.toJson(item.point))
                startActivityForResult(intent, requestCode)
            }
        }
    }

}
