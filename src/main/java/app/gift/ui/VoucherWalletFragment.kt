/*
 * Shows the voucher wallet as a paged list that refreshes on pull, with a confirmation box for
 * selected vouchers. When the view is created and a network is present, a currency fetch runs
 * first. Its observer stores the currency and calls loadVouchers, which requests points and a page
 * of vouchers through LiveData. GiftListObserver and VoucherEventObserver handle those results.
 * The endless scroll listener drives paging, and pull-to-refresh restarts from offset 0. Toggling
 * a voucher copies its selected flag into the grouped items, then recomputes the box text and the
 * gift button. Results from started activities lead to the photo picker, receipt entry, the scan
 * tutorial or a reload.
 */
package app.gift.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.data.points.RewardModel
import app.gift.callbacks.ActionCallbacks
import app.model.points.VoucherAmountItem
import app.picker.EndlessScrollListener
import app.progress.adapter.ProgressItemDelegate
import app.ui.binding3.WalletBindingBase
import app.wallet.viewmodel.CurrencyCoroutine
import app.wallet.viewmodel.MyPointsViewModel
import app.wallet.viewmodel.VouchersCoroutine
import com.mall.tenantmall.view.marketplace.MarketplaceListActivity
import com.mall.wallet.view.VoucherDetailActivity
import com.onegalleface.ogf.R
import com.scanlibrary.view.EnterReceiptActivity
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers
import java.text.DecimalFormat

class VoucherWalletFragment : BaseFragment(), ActionCallbacks, VoucherItem.VoucherItemListener {
    /**
     * Set in onViewCreated; while it is null, loadVouchers makes no requests.
     */
    var viewModel: MyPointsViewModel? = null
    /**
     * Assigned in onCreateView; onViewCreated and every handler rely on that call having happened
     * first, or access throws.
     */
    internal lateinit var binding: WalletBindingBase
    /**
     * Created in onViewCreated and bound as the wallet; CurrencyObserver calls notifyChange on it
     * with a safe call, so a null here is tolerated.
     */
    @JvmField
    var amountItem: VoucherAmountItem? = null

    @JvmField
    var titleItem: TitleItem? = null
    /**
     * headerAdapter and then voucherAdapter are passed to it in that order in onViewCreated;
     * CurrencyObserver refreshes it as a whole after a currency update.
     */
    val adapter = f<h_2>()

    @JvmField
    val headerAdapter = l_2()
    @JvmField
    val voucherAdapter = l_2()
    private val progressDelegate = ProgressItemDelegate()

    private val pressListener = PressableItemClickListener.INSTANCE

    /**
     * loadMore sets loading before asking for the next offset; in this file, loading is cleared
     * only on the offline path of loadVouchers.
     */
    @JvmField
    val scrollListener: EndlessScrollListener = object : EndlessScrollListener() {
        override fun loadMore(offset: Int) {
            loading = true
            loadVouchers(offset)
        }
    }

    /**
     * One instance of each observer lives for the fragment's lifetime and is reused for every
     * LiveData this fragment observes.
     */
    private val giftListObserver = GiftListObserver(this)
    private val voucherEventObserver = VoucherEventObserver(this)
    private val currencyObserver = CurrencyObserver(this)

    /**
     * Only the first matching RESULT_OK extra is handled before the method returns; any other
     * result, including cancellations, shows the refresh spinner and reloads from offset 0.
     */
    override fun onRedirectResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data?.hasExtra("scan_permission") == true) {
            showPhotoPickerDialog()
            return
        }
        if (resultCode == Activity.RESULT_OK && data?.hasExtra("scan_receipt_completed") == true) {
            // If no Uri came back, nothing is started and no reload happens.
            val uri = data.extras?.getParcelable<Uri>("scannedResult")
            if (uri != null) {
                startActivityForResult(
                    EnterReceiptActivity.createIntent(context = requireContext(), actionType = 1, scannedResult = uri, requestCode = this.requestCode),
                    this.requestCode
                )
            }
            return
        }
        if (resultCode == Activity.RESULT_OK && data?.getBooleanExtra("start_scan_tutorial", false) == true) {
            // Replays the scan-receipt tap as if the user pressed it, with binding.root as the
            // clicked view.
            ScanReceiptClickListener(this).onClick(binding.root)
            return
        }
        binding.swipeRefresh.isRefreshing = true
        loadVouchers()
    }

    /**
     * progressView and requestCode are set before any loading starts, and the adapters are joined
     * before the RecyclerView receives the combined adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressView = binding.progressContainer
        requestCode = REQUEST_CODE

        amountItem = VoucherAmountItem()
        binding.setWallet(amountItem)

        viewModel = ViewModelProvider(this).get(MyPointsViewModel::class.java)
        adapter.t(headerAdapter)
        adapter.t(voucherAdapter)
        adapter.d = pressListener

        binding.swipeRefresh.setOnRefreshListener {
            loadVouchers(0)
        }

        with(binding.recyclerView) {
            adapter = this@VoucherWalletFragment.adapter
            addOnScrollListener(scrollListener)
        }

        scrollListener.run {
            // The nullable cast gives null when the RecyclerView has no layout manager, but throws
            // if it has one of another type.
            layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?

            if (isConnected(requireContext())) {
                showProgress()
                viewModel?.let {
                    // The block runs in the view model's scope on Dispatchers.IO; observing with
                    // viewLifecycleOwner stops delivery once the view is destroyed.
                    liveData(it.viewModelScope.coroutineContext + Dispatchers.IO) { CurrencyCoroutine() }
                        .observe(viewLifecycleOwner, currencyObserver)
                }
            }
        }

        binding.expiredText.setOnClickListener(ExpiringPointClickListener(this))

        // Safe calls leave any tab missing from the layout without a listener instead of crashing.
        binding.tabLayout.findViewById<LinearLayout>(R.id.my_qr)?.setOnClickListener(ViewQrClickListener(this))

        binding.tabLayout.findViewById<LinearLayout?>(R.id.scan_receipt)?.setOnClickListener(ScanReceiptClickListener(this))

        binding.tabLayout.findViewById<LinearLayout?>(R.id.marketplace)?.setOnClickListener(MarketplaceClickListener(this))

        binding.tabLayout.findViewById<LinearLayout?>(R.id.button_history)?.setOnClickListener(WalletHistoryClickListener(this))

        binding.confirmationBox.giftButton.setOnClickListener(GiftItClickListener(this))

        binding.confirmationBox.useNowButton.setOnClickListener(MerchantQrClickListener(this))
    }

    /**
     * Only GroupedVoucherItem entries count; their selectedVouchers lists are joined in adapter
     * order with no deduplication.
     */
    fun collectSelectedVouchers(): ArrayList<RewardModel> {
        val selectedVouchers = ArrayList<RewardModel>()

        val items = mutableListOf<Any>()
        for (i in 0 until voucherAdapter.d()) {
            items.add(voucherAdapter.getItem(i))
        }
        val groupedItems = items.filterIsInstance<GroupedVoucherItem>()
        for (item in groupedItems) {
            selectedVouchers.addAll(item.selectedVouchers)
        }
        return selectedVouchers
    }


    /**
     * The toggled voucher is matched by serialNumber, and only the first matching reward in each
     * grouped item gets the new selected flag, before totals are recomputed.
     */
    override fun onItemToggled(item: VoucherItem) {
        val items = ArrayList<Any>()
        for (i in 0 until voucherAdapter.d()) {
            items.add(voucherAdapter.getItem(i))
        }

        items.filterIsInstance<GroupedVoucherItem>().forEach { groupedItem ->
            groupedItem.voucher.rewards
                .firstOrNull { it.serialNumber == item.voucher.serialNumber }?.selected =
                item.voucher.selected
        }

        val selectedVouchers = collectSelectedVouchers()
        var selectedRewardAmount: Double = 0.0
        // all() is true for an empty list, but the empty case takes the branch that hides the box,
        // so that value is never shown.
        var isSelectedAnstReward = selectedVouchers.all { it.rewardValueUom == 1 }
        // Selected vouchers with uom 1 valued 10.0, 2.5 and null give 12.5, shown as "12.5";
        // 1234.56 formats as "1,234.6" under "#,###.#".
        selectedVouchers.filter { it.rewardValueUom == 1 }.forEach {
            selectedRewardAmount += (it.rewardValue ?: 0.0)
        }

        // One non-transferable voucher hides the gift button; with nothing selected, any() is
        // false and the button stays visible, though the box is hidden.
        val cantBeTransfer = selectedVouchers.any { !(it.isTransferable!!) }
        binding.confirmationBox.giftButton.visibility = if (cantBeTransfer) View.GONE else View.VISIBLE

        if (selectedVouchers.isNotEmpty()) {
            val currencyFormatter = DecimalFormat("#,###.#")
            // When every selected voucher has uom 1, the title shows the summed amount in bold at
            // 14sp and the count in normal text at 12sp.
            if (isSelectedAnstReward)
            {
                binding.confirmationBox.run {
                    selectedTitle.run {
                        text = getString(R.string.confirmation_box_title, currencyFormatter.format(selectedRewardAmount))
                        textSize = 14f
                        setTypeface(typeface, Typeface.BOLD)
                    }
                    selectedText.run {
                        text = getString(R.string.no_vouchers_selected, selectedVouchers.size)
                        textSize = 12f
                        setTypeface(typeface, Typeface.NORMAL)
                    }
                }
            }
            else
            {
                // With mixed units, the emphasis flips: the plain "selected" title is at 12sp and
                // the count is bold at 14sp.
                binding.confirmationBox.run {
                    selectedTitle.run {
                        text = getString(R.string.selected)
                        textSize = 12f
                        setTypeface(typeface, Typeface.NORMAL)
                    }
                    selectedText.run {
                        text = getString(R.string.no_vouchers, selectedVouchers.size)
                        textSize = 14f
                        setTypeface(typeface, Typeface.BOLD)
                    }
                }
            }

            binding.confirmationBox.root.visibility = View.VISIBLE
        } else {
            binding.confirmationBox.root.visibility = View.GONE
        }
    }

    override fun onVisible() {}

    /**
     * With offset 0, the full progress view shows only when voucherAdapter.n() is 0. A positive
     * offset passes progressDelegate to voucherAdapter.I instead. A negative offset does neither.
     */
    fun loadVouchers(offset: Int = 0) {
        if (isConnected(requireContext())) {
            if (offset == 0 && voucherAdapter.n() == 0) {
                showProgress()
            } else if (offset > 0) {
                voucherAdapter.I(progressDelegate)
            }

            if (isConnected(requireContext())) {
                // Points are requested on every load, paged ones included, and go to
                // voucherEventObserver.
                viewModel?.getPoints()?.observe(viewLifecycleOwner, voucherEventObserver)
            }

            viewModel?.let {
                // Each page request gets LIMIT (15) and the given offset; giftListObserver
                // receives the result.
                liveData(
                    it.viewModelScope.coroutineContext + Dispatchers.IO
                ) {
                    VouchersCoroutine(
                        LIMIT,
                        offset
                    )
                }.observe(viewLifecycleOwner, giftListObserver)
            }
        } else {
            // Offline, the refresh spinner stops and loading is cleared, so neither refresh nor
            // paging stays in a loading state.
            binding.swipeRefresh.isRefreshing = false
            scrollListener.loading = false
        }
    }

    // Shows a toast when there is no active network
    private fun isConnected(context: Context): Boolean {
        // Returns true whenever any active network info exists; the info's own isConnected state
        // is not checked.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }
        return activeNetworkInfo != null
    }

    /**
     * Vouchers without a serial number are ignored. When arguments are absent, the prefix is
     * passed as null and the length as 0.
     */
    override fun onVoucherSelected(voucher: RewardModel) {
        voucher.serialNumber?.let { serialNumber ->
            requireContext().run {
                val bundle = arguments
                val prefix = bundle?.getString("phone_number_prefix")
                val prefixLength = bundle?.getInt("phone_number_length", 0) ?: 0
                val intent = Intent(this, VoucherDetailActivity::class.java)
                intent.putExtra("voucher_serial_number", serialNumber)
                intent.putExtra("phone_number_prefix", prefix)
                intent.putExtra("phone_number_length", prefixLength)
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mall_wallet,
            container,
            false
        )
        return binding.root
    }

    /**
     * Both CAMERA and READ_EXTERNAL_STORAGE must be granted. Otherwise both are requested under
     * CAMERA_PERMISSION_CODE, and onRequestPermissionsResult calls this method again on success.
     */
    private fun showPhotoPickerDialog() {
        // Check permissions before showing the dialog
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permissions are granted, show the dialog
            val pickItems = arrayOf(
                getString(R.string.dialog_pick_camera),
                getString(R.string.dialog_pick_gallery)
            )
            // Picking camera or gallery is handled by ScanDialogClickListener; the neutral cancel
            // button only dismisses.
            val dialog = AlertDialog.Builder(activity)
                .setTitle(getString(R.string.select_photo))
                .setItems(
                    pickItems,
                    ScanDialogClickListener(this)
                ).setNeutralButton(android.R.string.cancel, null)
                .create()

            dialog?.show()
        } else {
            // Request permissions
            requestPermissions(
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                ),
                CAMERA_PERMISSION_CODE
            )
        }
    }

    // Handle the result of the permission request
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permissions were requested as storage first and camera second, so both result slots must
        // be granted before the picker is shown.
        if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Permissions were granted, show the dialog
                showPhotoPickerDialog()
            } else {
                Toast.makeText(activity, "Permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        /**
         * Page size passed to VouchersCoroutine for each load.
         */
        const val LIMIT = 15

        /**
         * Assigned to requestCode in onViewCreated and used for the receipt entry and marketplace
         * launches.
         */
        const val REQUEST_CODE = 3

        /**
         * Ties the permission request in showPhotoPickerDialog to its result here.
         */
        const val CAMERA_PERMISSION_CODE = 888
    }

    /**
     * Opens the marketplace list with the same request code used for receipt entry.
     */
    override fun onActionClicked(view: View) {
        startActivityForResult(MarketplaceListActivity.newIntent(requireContext(), null), requestCode)
    }
}
