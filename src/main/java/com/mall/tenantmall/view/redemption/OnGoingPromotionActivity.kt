/*
 * Shows the list of ongoing promotions and reloads it on demand. onCreate wraps contentSection,
 * which starts with a RedemptionHeaderItem, in the adapter and runs the first load. loadPromotions
 * reads the saved tenant mall list from shared preferences and keeps only the selected entries. It
 * fetches promotions on the IO dispatcher through a liveData block observed by listObserver.
 * Pull-to-refresh goes through OnGoingRefreshListener, tapping a promotion opens
 * RewardDetailActivity for result, onRedirect reloads with the loading view, and
 * onCategorySelected asks for confirmation before passing the reward to RedemptionConfirmListener.
 */
package com.mall.tenantmall.view.redemption

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.model.resource.Resource
import app.model.loyalty.PropertyModel
import app.model.loyalty.RedemptionReward
import app.storage.GsonHolder
import app.databinding.RecyclerRefreshBaseBinding
import app.event.RedemptionHeaderItem
import app.event.RedemptionPromotionItem
import app.redemption.ui.OnGoingPromotionObserver
import app.redemption.ui.OnGoingRefreshListener
import app.redemption.ui.OnGoingStateObserver
import app.redemption.ui.RedemptionConfirmListener
import app.games.listener.CategoryListener
import app.swipe.TenantMallListType
import app.viewmodel.LoginViewModel
import app.viewmodel.fetchOnGoingPromotions
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import e.m.a.m.a
import kotlinx.coroutines.Dispatchers

class OnGoingPromotionActivity : BaseActivity(), j_2, CategoryListener {

    /**
     * Assigned in onCreate before the first load; while it is null, loadPromotions makes no
     * request.
     */
    var promotionViewModel: LoginViewModel? = null
    val adapter = f<h_2>()
    @JvmField var contentSection = l_2()

    /**
     * Receives both emissions of every LiveData that loadPromotions creates.
     */
    val listObserver = OnGoingPromotionObserver(this)
    val detailObserver = OnGoingStateObserver(this)
    lateinit var mBinding: RecyclerRefreshBaseBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recyclerview)
        // Same value 12 that q passes to startActivityForResult when opening RewardDetailActivity.
        requestCode = 12
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.back_white)
        promotionViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The header goes into contentSection before the section is handed to the adapter below.
        contentSection.J(RedemptionHeaderItem())
        adapter.d = this
        adapter.t(contentSection)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener(OnGoingRefreshListener(this))
        // Passing false shows the loading view for the first request.
        loadPromotions(false)
    }

    /**
     * With refresh false the loading view is shown; onCreate passes false for the first load. With
     * no active network, a toast appears, the refresh spinner stops and no request is made.
     */
    fun loadPromotions(refresh: Boolean) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // The two checks are exclusive: without a network only the toast and the spinner reset
        // run.
        if (activeNetwork == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            mBinding.refreshLayout.isRefreshing = false
        }
        if (activeNetwork != null) {
            if (!refresh) {
                showLoading()
            }
            promotionViewModel?.let { viewModel ->
                val pref = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                val selectedProperties = pref.getString("tenant_mall_list", "")

                val propertiesList: ArrayList<PropertyModel>? = if (selectedProperties.isNullOrEmpty()) {
                    null
                } else {
                    // TenantMallListType supplies the generic type so that Gson builds an
                    // ArrayList of PropertyModel.
                    val typeOf = TenantMallListType().type
                    val properties: ArrayList<PropertyModel> = GsonHolder.gson.fromJson(selectedProperties, typeOf)
                    properties
                }

                // Only entries whose selected is exactly true are sent. For example, three saved
                // properties with selected true, null and false send one. With no saved list, null
                // is passed on.
                val selectedPropertiesList = propertiesList?.filterTo(ArrayList()) { it.selected == true }

                // Each call builds a new LiveData that emits loading first and then the fetch
                // result, running on Dispatchers.IO in the view model scope. listObserver is bound
                // to this activity's lifecycle.
                liveData(context = viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                    emit(Resource.loading(null))
                    emit(viewModel.fetchOnGoingPromotions(selectedPropertiesList))
                }.observe(this, listObserver)
            }
        }
    }

    override fun q(item: a<*>, view: View) {
        // Taps on any other item type do nothing.
        if (item is RedemptionPromotionItem) {
            val reward = item.reward
            val intent = Intent(this, RewardDetailActivity::class.java)
            // RewardDetailActivity reads this same "redemption_reward" extra with
            // getParcelableExtra.
            intent.putExtra("redemption_reward", reward)
            startActivityForResult(intent, 12)
        }
    }

    override fun onCategorySelected(redemptionReward: RedemptionReward) {
        // Only the positive button acts, by handing the reward to RedemptionConfirmListener; the
        // negative button just closes the dialog.
        val redeemDialog = AlertDialog.Builder(this)
        redeemDialog.setTitle(R.string.campaign)
        redeemDialog.setMessage(R.string.are_you_sure_to_redeem_now)
        redeemDialog.setPositiveButton(android.R.string.ok, RedemptionConfirmListener(this, redemptionReward))
        redeemDialog.setNegativeButton(android.R.string.no, null)
        redeemDialog.show()
    }

    /**
     * A redeem on the detail screen returns "refresh" = 12: the list is loaded again.
     */
    override fun onRedirect(requestCode: Int, resultCode: Int, data: Intent?) {
        loadPromotions(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar's up arrow closes this screen rather than navigating to a parent.
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
