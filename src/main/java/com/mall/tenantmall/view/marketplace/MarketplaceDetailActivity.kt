/*
 * Detail screen for one marketplace reward, opened with either a parcelled RewardModel or a
 * reward_id extra. onCreate binds the parcelled reward to the layout, wires the list adapters and
 * both buttons, and then calls loadReward. loadReward asks MarketplaceDetailViewModel for the full
 * record and delivers the result to rewardObserver. Opening the cart requires a signed-in user;
 * otherwise a sign-in or coming-soon dialog appears. onRedirect reloads the reward, and the dialog
 * helpers pass listener objects built around this activity.
 */
package com.mall.tenantmall.view.marketplace

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.data.points.RewardModel
import app.databinding.ListActionBinding
import app.event.HtmlSubItem
import app.event.TitleItem
import app.games.item.FavoriteItem
import app.marketplace.handlers.MarketplaceBuyClickListener
import app.marketplace.handlers.MarketplaceCancelClickListener
import app.marketplace.handlers.MarketplaceCartObserver
import app.marketplace.handlers.MarketplaceDataObserver
import app.marketplace.handlers.MarketplaceDetailClickListener
import app.marketplace.handlers.MarketplaceDismissClickListener
import app.marketplace.handlers.MarketplaceDismissListener
import app.marketplace.handlers.MarketplaceDismissResetListener
import app.marketplace.handlers.MarketplaceExitDialogListener
import app.model.resource.Resource
import app.storage.UserStore
import app.viewmodel.MarketplaceDetailViewModel
import com.mall.tenantmall.view.cart.ShoppingCartActivity
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2

class MarketplaceDetailActivity : BaseActivity(), TitleItem.TitleClickListener, HtmlSubItem.OnUrlClickListener {
    private lateinit var binding: ListActionBinding
    /**
     * Nullable, so if loadReward ran before onCreate assigns it, its safe calls would skip the
     * requests without error.
     */
    var detailViewModel: MarketplaceDetailViewModel? = null
    @JvmField var reward: RewardModel? = null
    private var rewardId: Long? = null
    @JvmField val adapter = f<h_2>()
    @JvmField var sectionAdapter = l_2()
    @JvmField val rewardAdapterCallback = HtmlSubItem(null, this, 1)
    /**
     * Guards showNotEnoughPointsDialog against stacking dialogs; it starts false.
     */
    @JvmField var pointsWarningShown: Boolean = false

    /**
     * The two blocks are independent. rewardId is null after onCreate when the extra is
     * missing, so the id block runs only when an id was passed. Without a network each block
     * shows a toast and skips both the loading view and the request.
     */
    private fun loadReward() {

        // When both the parcelled reward and reward_id are present, two requests go out and both
        // feed rewardObserver.
        reward?.let { rewardData ->
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
            networkInfo?.let {
                showLoading()
                detailViewModel?.getMarketplace(rewardData.rewardId)?.observe(this, rewardObserver)
            }
        }

        rewardId?.let { id ->
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
            networkInfo?.let {
                showLoading()
                detailViewModel?.getMarketplace(id)?.observe(this, rewardObserver)
            }
        }

    }

    override fun onTitleSelected(position: Int) {}
    override fun onUrlClick(url: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cart activity started from the menu uses this same request code.
        requestCode = 18
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketplace_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_circle_icon)

        // May be null, in which case the bound FavoriteItem gets a null product.
        reward = intent.getParcelableExtra("reward")
        // Stays null when the intent has no "reward_id".
        rewardId = if (intent.hasExtra("reward_id")) intent.getLongExtra("reward_id", 0L) else null

        val item = FavoriteItem()
        item.product = reward
        binding.setViewModel(item)

        // Must be assigned before loadReward at the end of onCreate; otherwise the loading view
        // would show but both requests would be skipped.
        detailViewModel = ViewModelProvider(this).get(MarketplaceDetailViewModel::class.java)

        binding.listView.adapter = adapter
        sectionAdapter.u(rewardAdapterCallback)

        adapter.t(sectionAdapter)
        adapter.notifyDataSetChanged()
        binding.cancelButton.setOnClickListener(MarketplaceBuyClickListener(this))
        binding.applyButton.setOnClickListener(MarketplaceDetailClickListener(this))
        loadReward()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_cart -> {
                // The cart needs a session; the item counts as handled either way, so the default
                // handling does not run.
                if (!UserStore.isLoggedIn(this)) {
                    showSignInDialog()
                    return true
                }
                startActivityForResult(Intent(this, ShoppingCartActivity::class.java), requestCode)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads coming_soon_enable from preferences. When it is true, the dialog offers only an
     * informational OK button; otherwise Cancel just dismisses and OK goes to
     * MarketplaceExitDialogListener.
     */
    fun showSignInDialog(){
        val sharedPreferences = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        val isCommingSoon = sharedPreferences.getBoolean("coming_soon_enable", false)

        val dialog = if (isCommingSoon) {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.coming_soon))
                .setPositiveButton(android.R.string.ok, null)
        } else {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.please_sign_in_to_continue))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, MarketplaceExitDialogListener(this))
        }

        dialog.create().show()
    }


    /**
     * Ignores the request and result codes and reloads the reward; without a network this only
     * shows the toast again.
     */
    override fun onRedirect(request: Int, result: Int, data: Intent?) {
        loadReward()
    }


    /**
     * Both the OK button and any other dismissal have their own listener.
     */
    fun showFullyRedeemedError() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.fully_redeemed_error))
                .setPositiveButton(android.R.string.ok, MarketplaceDismissClickListener(this))
                .setOnDismissListener(MarketplaceDismissListener(this))
                .create().show()
    }

    /**
     * A non-zero discount wins: a discount of 80.0 with a selling amount of 100.0 gives 80.0, and
     * a discount of 0.0 gives 100.0. The test is an exact comparison with 0.0.
     */
    fun getRewardPrice(rewardData: RewardModel): Double {
        return if (rewardData.sellingDiscountAmount != 0.0)
            rewardData.sellingDiscountAmount else rewardData.sellingAmount
    }

    /**
     * Property initializers run at construction, so this observer exists before onCreate's
     * loadReward first uses it.
     */
    val rewardObserver: Observer<Any> = MarketplaceDataObserver(this)

    @JvmField val redeemObserver: Observer<Any> = MarketplaceCartObserver(this)


    companion object {

        private const val NO_VALUE = 0

        // Only the parcelled reward is passed, so rewardId stays null.
        fun createIntent(context: Context, reward: RewardModel): Intent {
            val intent = Intent(context, MarketplaceDetailActivity::class.java)
            intent.putExtra("reward", reward)
            return intent
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds the cart action that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_voucher_cart, menu)
        return super.onCreateOptionsMenu(menu)
    }

    fun showNotEnoughPointsDialog() {
        // Repeated calls show at most one dialog while the flag stays true; this method only ever
        // sets it to true.
        if (pointsWarningShown) return

        pointsWarningShown = true
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.not_enough_point))
            .setPositiveButton(android.R.string.ok, MarketplaceCancelClickListener(this))
            .setOnDismissListener(MarketplaceDismissResetListener(this))
            .create().show()
    }
}
