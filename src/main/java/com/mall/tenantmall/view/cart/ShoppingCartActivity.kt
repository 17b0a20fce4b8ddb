/*
 * Runs the cart screen: it loads cart entries through ShoppingCartGetCarts on an IO-backed
 * liveData, lets the user select, swipe away and delete the VoucherModel entries held in
 * listSection, and shows a money or points total for the selection. Each selection change flows
 * through calculateTotal into updatePriceDisplay, which compares the point total with the points
 * stored in shared preferences and clears selections that go over. Changes are sent back by
 * passing RewardModel lists to checkout, which calls addCarts on the view model when a network is
 * active. cartViewModel must be set in onCreate before loadCartData or checkout run, since both
 * reach it through a null-safe call.
 */
package com.mall.tenantmall.view.cart

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseActivity
import app.common.model.CurrencyModel
import app.model.resource.Resource
import app.data.points.ExpiringPointModel
import app.data.points.RewardModel
import app.storage.GsonHolder
import app.databinding.ItemsListBinding
import app.swipe.SwipeCallback
import e.a.h.e.cart.CartConfirmClickListener
import e.a.h.e.cart.CartContentsObserver
import e.a.h.e.cart.CartDialogDismissListener
import e.a.h.e.cart.CartItemApplyListener
import e.a.h.e.cart.CartItemRemoveTask
import e.a.h.e.cart.CartPaymentObserver
import e.a.h.e.cart.CartRemoveGroupListener
import e.a.h.e.cart.CartSelectClickListener
import e.a.h.e.cart.CartStateObserver
import e.a.h.e.cart.CartVoucherSelectListener
import e.a.h.e.cart.CheckoutClickListener
import e.a.h.e.cart.DismissCartListener
import e.a.h.e.cart.RemoveItemListener
import e.a.h.e.cart.VoucherModel
import app.viewmodel.CartViewModel2
import app.viewmodel.ShoppingCartGetCarts
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class ShoppingCartActivity : BaseActivity(), SwipeCallback.SwipeListener, VoucherModel.VoucherListener {
    /**
     * Guards the not-enough-points dialog in updatePriceDisplay: it is raised only while this is
     * false, and it is set to true as the dialog is built.
     */
    @JvmField var pointDialogShown = false
    lateinit var mBinding: ItemsListBinding
    @JvmField val adapter = f<h_2>()
    /**
     * Every method here reads the cart from listSection.y(), keeping only VoucherModel entries;
     * selection and quantity live on each entry's reward, not in the activity.
     */
    @JvmField var listSection = l_2()
    var cartViewModel: CartViewModel2? = null

    /**
     * Receives the result of loadCartData, which also runs again from onRedirect.
     */
    val loadObserver: Observer<Any> = CartContentsObserver(this)

    val checkoutObserver: Observer<Any> = CartPaymentObserver(this)

    /**
     * Receives the result of every addCarts call made by checkout, whether from removal, the back
     * key or the home button.
     */
    val deleteObserver: Observer<Any> = CartStateObserver(this)

    override fun onIncrease(item: VoucherModel) {
        // A quantity of zero asks whether to drop the entry; the total below is recomputed
        // whatever the answer, because the dialog does not block.
        if (item.reward.quantity == 0) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.remove_one_from_cart))
                .setNegativeButton(android.R.string.cancel,
                    CartRemoveGroupListener(this, item))
                .setPositiveButton(android.R.string.ok,
                    CartItemApplyListener(this, item))
                .create()
                .show()
        }

        calculateTotal(item, false)
    }

    override fun onDecrease(item: VoucherModel) {
        calculateTotal(item, false)
    }

    override fun onCheckChanged(
        buttonView: View,
        item: VoucherModel,
        isChecked: Boolean,
    ) {
        // uom 1 entries are totalled as money and uom 2 as points (see updatePriceDisplay), and a
        // selection holding both kinds is refused.
        val selectedItems = listSection.y().filterIsInstance<VoucherModel>()
        val type2 = selectedItems.any { it.reward.sellingAmountUom == 1 && it.reward.selected }
        val type1 = selectedItems.any { it.reward.sellingAmountUom == 2 && it.reward.selected }

        if (type2 && type1) {
            // Every entry sharing the toggled item's itemId is unselected, not just the one
            // toggled, and the toast is shown once per such entry.
            val voucherItems =
                selectedItems.filter { it.reward.itemId == item.reward.itemId }

            voucherItems.forEach { v ->
                v.reward.selected = false
                v.m()
                Toast.makeText(this,
                    getString(R.string.please_select_with_same),
                    Toast.LENGTH_SHORT).show()
            }
        } else {
            calculateTotal(item, false)

            val selectAllCheckbox = mBinding.progressBinding.checkBox
            val data = listSection.y().filterIsInstance<VoucherModel>()
            // The box is ticked only when the list is non-empty and every entry is selected: 3 of
            // 3 ticks it, while 2 of 3 or 0 of 0 leaves it clear.
            selectAllCheckbox.isChecked = data.isNotEmpty() && getSelectedItems().size == data.size

            // Reruns onPrepareOptionsMenu so the delete action follows the new selection.
            invalidateOptionsMenu()
        }
    }

    fun checkout(items: ArrayList<RewardModel>) {
        val connManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo = connManager.activeNetworkInfo
        // Without an active network only the toast is shown and nothing is sent, since the let
        // below is skipped.
        if (networkInfo == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        }

        networkInfo?.let {
            showLoading()
            // addCarts gets the whole list passed in, including any entry whose quantity
            // removeItem set to 0.
            cartViewModel?.addCarts(items)?.observe(this, deleteObserver)
        }
    }

    /**
     * Sums the selected entries into two totals by uom, using the discount amount when it is above
     * zero, else the full amount, times the quantity. Example: amount 500, discount 400, quantity
     * 2 with uom 2 adds 800 points; with discount 0 it adds 1000. Entries with any other uom are
     * left out of both totals.
     */
    fun calculateTotal(item: VoucherModel?, isAll: Boolean = false) {
        val items = listSection.y().filterIsInstance<VoucherModel>()
        var priceTotal = 0.0
        var pointTotal = 0.0
        items.forEach {
            if (it.reward.selected) {
                if (it.reward.sellingAmountUom == 2) {
                    pointTotal +=
                        (if (it.reward.sellingDiscountAmount > 0) it.reward.sellingDiscountAmount else it.reward.sellingAmount) * it.reward.quantity
                }

                if (it.reward.sellingAmountUom == 1) {
                    priceTotal +=
                        (if (it.reward.sellingDiscountAmount > 0) it.reward.sellingDiscountAmount else it.reward.sellingAmount) * it.reward.quantity
                }
            }
        }

        // item and isAll are only used there to choose which entries to unselect and whether the
        // points dialog may appear.
        updatePriceDisplay(priceTotal, pointTotal, item, isAll)
    }

    override fun onBackPressed() {
        // super closes the screen; the cart is sent as it is now through checkoutAll.
        super.onBackPressed()
        checkoutAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_cart)

        requestCode = 15

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        toolbar?.let {
            it.setNavigationIcon(R.drawable.back_icon)
        }

        titleView?.let {
            it.text = getString(R.string.cart_title)
        }

        val sharedPreferences = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        // The point balance is stored as JSON under "point" and parsed with Gson; the heading
        // shows its amount grouped with no decimals, e.g. 12345 as 12,345 in a comma locale.
        val expiringPoint = GsonHolder.gson.fromJson(
            sharedPreferences.getString("point", ""), ExpiringPointModel::class.java)
        mBinding.titleText.text = getString(R.string.you_hav_points,
            String.format("%,.0f", expiringPoint?.amount?.toFloat()))

        // With nothing selected yet the value reads "-", and the null item with isAll false keeps
        // the points dialog from appearing.
        updatePriceDisplay(0.0, 0.0, null, false)

        mBinding.progressBinding.checkBox.setOnClickListener(
            CartSelectClickListener(this))
        // Checkout
        mBinding.progressBinding.titleText.setOnClickListener(
            CheckoutClickListener(this))

        // Created before loadCartData runs at the end of onCreate, because loading reaches the
        // view model through a null-safe call and would do nothing otherwise.
        cartViewModel = ViewModelProvider(this).get(CartViewModel2::class.java)

        adapter.t(listSection)
        mBinding.recyclerView.setAdapter(adapter)

        // Swipe remove item
        val swipeCallback = SwipeCallback(this, mBinding.recyclerView, this)
        // ItemTouchHelper drives swipe gestures on the list through swipeCallback, which was given
        // this activity as its SwipeListener.
        val touchHelper = ItemTouchHelper(swipeCallback)
        touchHelper.attachToRecyclerView(mBinding.recyclerView)

        loadCartData()
    }

    /**
     * The first entry with the same itemId gets quantity 0 and is sent through checkout, while
     * item itself is taken out of e_4 between the o and a_4.e calls.
     */
    fun removeItem(item: VoucherModel) {
        val items = ArrayList<RewardModel>()

        val allItems = listSection.y().filterIsInstance<VoucherModel>()
        val allListSelect = allItems.firstOrNull {
            it.reward.itemId == item.reward.itemId
        }

        // If no entry matches, items stays empty and checkout is still called with an empty list.
        allListSelect?.let {
            it.reward.quantity = 0
            items += it.reward
        }

        listSection.also {
            item.c(it)

            // pos is read while item is still in e_4, before the remove below.
            val pos = it.o(item)

            it.e_4.remove(item)

            val itemCount: Int = item.d()

            // Notify about removed items
            it.a_4.e(it,
                pos,
                itemCount)

            it.E()
        }

        listSection.q()

        checkout(items)
    }

    fun loadCartData() {
        val connManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo = connManager.activeNetworkInfo
        if (networkInfo == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                .show()
        }

        networkInfo?.let {
            showLoading()
            // The block runs on the view model scope's context with Dispatchers.IO added, so
            // ShoppingCartGetCarts runs off the main thread and its emissions reach loadObserver
            // while the activity is started.
            cartViewModel?.let { model ->
                liveData(
                    context = model.viewModelScope.coroutineContext + Dispatchers.IO,
                    block = { ShoppingCartGetCarts().invokeSuspend(this) })
                    .observe(this, loadObserver)
            }
        }
    }

    /**
     * Returns the rewards of selected entries in list order; updatePriceDisplay relies on that
     * order when it reads the last one.
     */
    fun getSelectedItems(): ArrayList<RewardModel> {
        val items = ArrayList<RewardModel>()
        val allItems = listSection.y().filterIsInstance<VoucherModel>()
        allItems.filter { it.reward.selected }.forEach { items += it.reward }
        return items
    }

    /**
     * Sets every entry to the same state and notifies each with the "select_all" payload; totals
     * are not recomputed here.
     */
    fun selectAll(isSelected: Boolean) {
        listSection.y().filterIsInstance<VoucherModel>().forEach {
            it.reward.selected = isSelected
            it.notifyChanged("select_all")
        }

        invalidateOptionsMenu()
    }

    fun updatePriceDisplay(
        priceTotal: Double,
        pointTotal: Double,
        item: VoucherModel?,
        isAll: Boolean,
    ) {
        val selectItems = getSelectedItems()
        val sharedPreferences = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        val storedPoint = GsonHolder.gson.fromJson(
            sharedPreferences.getString("point", ""), ExpiringPointModel::class.java)

        // The label kind follows the last selected reward's uom: none selected shows "-", uom 2
        // shows points, uom 1 shows money, and any other uom leaves the previous text in place.
        val rewardModel = selectItems.lastOrNull()
        val type = rewardModel?.sellingAmountUom
        if (type == null) {
            mBinding.progressBinding.valueText.text = "-"
        } else if (type == 2) {
            // Reward
            mBinding.progressBinding.valueText.text = getString(R.string.value_pt, pointTotal.toFloat())
        } else if (type == 1) {
            // Money
            mBinding.progressBinding.valueText.text = StringBuilder().apply {
                // Money text is the stored currency code and a space, then priceTotal in the
                // stored price_format, falling back to "%,.2f"; e.g. 1234.5 becomes 1,234.50 under
                // the fallback in a comma locale.
                val currencyPreferences = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                val currency = GsonHolder.gson.fromJson(
                    currencyPreferences.getString("currency", ""), CurrencyModel::class.java)
                currency?.let { append(it.currencyCode).append(' ') }
                val formatPreferences = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                val price = formatPreferences.getString("price_format", "%,.2f")
                append(String.format(price ?: "%,.2f", priceTotal))
            }.toString()
        }

        storedPoint?.let {
            // Only the parsed copy is reduced and nothing here saves it. Example: 1000 stored
            // points against a 1200 point selection leaves -200, which enters the block below.
            it.amount -= pointTotal.toLong()
        }

        if (storedPoint != null && storedPoint.amount < 0) {
            // With an item, every entry sharing its rewardId is unselected and calculateTotal runs
            // again, re-entering this method with the smaller total; with no item, the whole
            // selection is cleared instead.
            item?.reward?.let {
                val itemsSelect =
                    listSection.y().filterIsInstance<VoucherModel>().filter { i ->
                        i.reward.rewardId == it.rewardId
                    }
                itemsSelect.forEach { v ->
                    v.reward.selected = false
                    v.notifyChanged("select_all")
                }
                calculateTotal(item)
                invalidateOptionsMenu()
            } ?: run {
                selectAll(false)
            }

            // Tell the user that the points are not enough
            if ((isAll || item?.reward != null) && !pointDialogShown) {
                // The dialog needs a select-all or single-item change, and pointDialogShown still
                // false.
                pointDialogShown = true

                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.not_enough_point))
                    .setPositiveButton(android.R.string.ok,
                        DismissCartListener(this))
                    .setOnDismissListener(CartDialogDismissListener(this))
                    .create()
                    .show()
            }

            val selectAllCheckbox = mBinding.progressBinding.checkBox
            // Cleared because the over-limit selection was just cut back.
            selectAllCheckbox.isChecked = false
        }
    }

    fun checkoutAll() {
        // Sends every entry, selected or not, so addCarts gets each one with its current quantity.
        val items = ArrayList<RewardModel>()
        val allItems = listSection.y().filterIsInstance<VoucherModel>()
        allItems.forEach { items += it.reward }
        checkout(items)
    }

    /**
     * Appends the entry count, e.g. 3 entries give the cart title followed by " (3)"; an empty
     * cart shows the bare title.
     */
    fun updateTitle() {
        val data = listSection.y().filterIsInstance<VoucherModel>()
        var newTitle = getString(R.string.cart_title)
        if (data.size > 0) {
            newTitle += " (${data.size})"
        }
        titleView?.let {
            it.text = newTitle
        }
    }

    override fun onItemSelected(position: Int) {
        // Asks before removing the swiped row; each button gets its own listener holding the
        // position.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.remove_one_from_cart))
            .setNegativeButton(android.R.string.cancel,
                RemoveItemListener(this, position))
            .setPositiveButton(android.R.string.ok,
                CartVoucherSelectListener(this, position))
            .create()
            .show()
    }

    override fun onRedirect(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any return from another screen reloads the cart, whatever the request or result code.
        loadCartData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_shopping_cart, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation sends the whole cart before finishing, as the back key does.
                checkoutAll()
                finish()

                return true
            }
            R.id.action_delete -> {
                // Bulk delete waits for confirmation; cancel just closes the dialog.
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.remove_more_from_cart))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok,
                        CartConfirmClickListener(this))
                    .create()
                    .show()

                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_delete)?.let {
            // Delete shows only while at least one entry is selected; the invalidateOptionsMenu
            // calls elsewhere rerun this check.
            it.isVisible = getSelectedItems().size > 0
        }
        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
