/*
 * Shows paged spending transactions with the same fetch, observer and scroll flow as the point
 * tab, and adds a receipt-scanning path. onItemClicked sends the transaction to a tutorial screen.
 * A result from it carrying "scan_permission" stores its bundle in pendingScanExtras and calls
 * openScanner, which starts the scanner or first requests camera and storage permissions under
 * code 888, retrying from onRequestPermissionsResult. A result carrying "scan_receipt_completed"
 * combines the scanned Uri with pendingScanExtras to open the receipt-entry screen, and any other
 * redirect result reloads page 0.
 */
package app.wallet.history.tab

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.progress.adapter.ProgressItemDelegate
import app.picker.EndlessScrollListener
import app.data.points.SpendingTransactionModel
import app.storage.GsonHolder
import app.gift.callbacks.ItemCallbacks
import app.ui.binding3.RecyclerBindingBase
import com.mall.wallet.view.wallethistory.HistorySpendingDetailActivity
import app.wallet.viewmodel.SpendingHistoryViewModel
import app.wallet.viewmodel.walletSpendings
import com.onegalleface.ogf.R
import com.scanlibrary.ScanActivity
import com.scanlibrary.ScanReceiptTutorialActivity
import com.scanlibrary.view.EnterReceiptActivity
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class SpendingHistoryFragment : BaseFragment(), j_2,
    ItemCallbacks {

    private lateinit var binding: RecyclerBindingBase
    private var viewModel: SpendingHistoryViewModel? = null
    /**
     * Set only by a "scan_permission" result and read by a later "scan_receipt_completed" result;
     * if still null then, no receipt screen opens. It is never cleared, so later completions reuse
     * the same extras.
     */
    private var pendingScanExtras: Bundle? = null
    val adapter = f<h_2>()
    val section = l_2()
    private var paging = ProgressItemDelegate()
    val scrollListener = SpendingScrollListener()

    /**
     * Inner so that loadMore can call fetchHistory; loading stays set until hideProgress or the
     * offline branch clears it.
     */
    inner class SpendingScrollListener : EndlessScrollListener() {

        override fun loadMore(page: Int) {
            loading = true
            fetchHistory(page)
        }

    }

    private val spendingObserver = SpendingHistoryObserver(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every activity this fragment starts, including the scanner and the receipt screens, is
        // launched with 332 as its request code.
        requestCode = 332
        viewModel = ViewModelProvider(this).get(SpendingHistoryViewModel::class.java)

        adapter.run {
            d = this@SpendingHistoryFragment
            t(section)
            binding.recyclerView.adapter = adapter
        }

        scrollListener.apply {
            // The cast throws unless the RecyclerView in the layout uses a LinearLayoutManager.
            layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        }

        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.swipeRefresh.setOnRefreshListener(
            SpendingHistoryRefreshListener(
                this
            )
        )
        fetchHistory(0)
    }

    /**
     * Unlike the point tab, the offline branch resets the spinner and loading directly instead of
     * calling hideProgress, so section.F is not called and lastPosition is left as it was.
     */
    fun fetchHistory(page: Int) {
        val context = requireContext()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Without an active network a toast is shown, the spinner and the paging flag are reset and
        // no request is made.
        if (activeNetworkInfo == null) {
            Toast.makeText(
                context,
                context.getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            binding.swipeRefresh.isRefreshing = false
            scrollListener.loading = false
        }
        if (activeNetworkInfo != null) {
            // Page 0 is the first load or a reload, so section.I is called only for later pages.
            if (page > 0) {
                section.I(paging)

            }
            // A reload from onRedirectResult or a pull-to-refresh already shows the swipe spinner,
            // so showProgress is skipped.
            if (!binding.swipeRefresh.isRefreshing) {
                showProgress()
            }
            // A new LiveData is built on each call, runs on Dispatchers.IO within viewModelScope,
            // and feeds the shared spendingObserver while the fragment is at least started.
            viewModel?.run {
                liveData(
                    viewModelScope.coroutineContext + Dispatchers.IO
                ) {
                    walletSpendings(
                        page,
                        15
                    )
                }
            }?.observe(this, spendingObserver)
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

    /**
     * The transaction goes as Gson JSON under "spending", with receipt_action_type 4, inside a
     * nested "bundle" extra, and request_code is sent alongside.
     */
    override fun onItemClicked(view: View, model: SpendingTransactionModel) {
        val bundle = Bundle()
        bundle.putString("spending", GsonHolder.gson.toJson(model))
        bundle.putInt("receipt_action_type", 4)
        val context = requireContext()
        val intent = Intent(context, ScanReceiptTutorialActivity::class.java)
        intent.putExtra("bundle", bundle)
        intent.putExtra("request_code", requestCode)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Opens receipt entry with action type 3, no scanned result and the held transaction as
     * ogfSpending.
     */
    override fun onItemLongClicked(view: View, model: SpendingTransactionModel) {
        EnterReceiptActivity.createIntent(
            context = requireContext(),
            actionType = 3,
            scannedResult = null,
            ogfSpending = model,
            requestCode = requestCode
        ).run {
            startActivityForResult(this, requestCode)
        }

    }

    override fun hideProgress() {
        section.F()
        binding.swipeRefresh.isRefreshing = false
        // Only SpendingItem entries are counted, so 45 loaded transactions set lastPosition to 45
        // whatever other entries section holds.
        section.y().filterIsInstance<SpendingItem>()
            .apply { scrollListener.lastPosition = size }
        scrollListener.apply {
            loading = false
        }
        super.hideProgress()
    }

    /**
     * Every SpendingItem opens the detail screen, with no status filter as in the point tab.
     */
    override fun q(item: e.m.a.m.a<*>, view: View) {
        if (item is SpendingItem) {
            val context = requireContext()
            val spendingTransaction = item.spending
            val intent = Intent(context, HistorySpendingDetailActivity::class.java)
            intent.putExtra("spending", GsonHolder.gson.toJson(spendingTransaction))
            startActivityForResult(intent, requestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            888 -> {
                // openScanner requests READ_EXTERNAL_STORAGE then CAMERA, so indexes 0 and 1
                // follow that order; when both are granted, openScanner checks again before
                // starting the scanner.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) openScanner()
                else Toast.makeText(
                    context,
                    getString(R.string.permission_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onRedirectResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        // The first branch needs RESULT_OK and a "scan_permission" extra; the second needs
        // RESULT_OK and "scan_receipt_completed" set to true.
        if (resultCode == Activity.RESULT_OK
            && intent != null && intent.hasExtra("scan_permission")
        ) {
            pendingScanExtras = intent.getBundleExtra("bundle")
            openScanner()
        } else if (resultCode == Activity.RESULT_OK && intent?.hasExtra("scan_receipt_completed") == true) {

            val extras = intent.extras
            // A missing "scannedResult" gives a null Uri, which is passed on unchanged.
            val uri = extras?.getParcelable<Uri>("scannedResult")
            var spendings: SpendingTransactionModel? = null
            // Example: extras holding receipt_action_type 4 and a spending string give actionType
            // 4 with the parsed model; extras with neither give actionType 1 and null ogfSpending.
            pendingScanExtras?.let { bundle ->
                val receiptActionType = bundle.getInt(
                    "receipt_action_type", 1
                )
                // A missing or empty "spending" string leaves spendings null instead of being
                // parsed.
                if (bundle.getString("spending")?.isNullOrEmpty() == false) {
                    spendings = GsonHolder.gson.fromJson(
                        bundle.getString("spending"), SpendingTransactionModel::class.java
                    )
                }
                // The qualified requestCode is needed because the method's requestCode parameter
                // shadows the fragment's field here.
                EnterReceiptActivity.createIntent(
                    context = requireContext(),
                    actionType = receiptActionType,
                    scannedResult = uri,
                    ogfSpending = spendings,
                    requestCode = this@SpendingHistoryFragment.requestCode
                ).run {
                    startActivityForResult(this, this@SpendingHistoryFragment.requestCode)
                }
            }


        } else {
            // Setting isRefreshing first makes fetchHistory skip showProgress, so only the swipe
            // spinner shows until hideProgress clears it.
            binding.swipeRefresh.isRefreshing = true
            fetchHistory(0)
        }
    }

    /**
     * Starts the scanner only when both camera and storage permissions are already granted;
     * otherwise the request result comes back through onRequestPermissionsResult.
     */
    private fun openScanner() {
        // check camera and storage permissions
        if (ContextCompat.checkSelfPermission(
                this.requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this.requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Launched with 4 and the fragment's requestCode, and its result arrives in
            // onRedirectResult.
            startActivityForResult(
                ScanActivity.createIntent(
                    this.requireContext(),
                    4,
                    requestCode
                ), requestCode
            )


        } else {
            // Code 888 is the value that onRequestPermissionsResult matches.
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 888
            )
        }
    }

}
