/*
 * Shows one reward's details and lets the user redeem it. onCreate takes the RedemptionReward from
 * the "redemption_reward" extra and binds it to the layout through a RewardItem. It builds header,
 * HTML and footer list items only when the inner RewardModel is present. If a network is
 * available, it then loads the full reward by id on the IO dispatcher for rewardObserver. The
 * redeem view's click goes to RedeemClickListener, image taps open PhotoViewerActivity and link
 * taps open WebViewActivity.
 */
package com.mall.tenantmall.view.redemption

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.common.model.RewardChannelModel
import app.model.resource.Resource
import app.model.loyalty.RedemptionReward
import app.data.points.RewardModel
import app.databinding.ListItemBinding
import app.event.HtmlSubItem
import app.redemption.ui.RedeemClickListener
import app.redemption.ui.RewardDetailStateObserver
import app.redemption.ui.RewardFooterItem
import app.redemption.ui.RewardHeaderItem
import app.redemption.ui.RewardRedeemObserver
import app.games.item.RewardItem
import app.viewmodel.CheckoutViewModel
import app.viewmodel.loadReward
import com.mall.uibase.WebViewActivity
import com.mall.uibase.view.PhotoViewerActivity
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class RewardDetailActivity : BaseActivity(), RewardFooterItem.FooterListener, RewardHeaderItem.HeaderListener,
    HtmlSubItem.OnUrlClickListener {

    lateinit var mBinding: ListItemBinding
    val adapter = f<h_2>()
    var section = l_2()
    /**
     * Inner RewardModel of the received extra. When it is null, no list items are created and no
     * load is started.
     */
    @JvmField var reward: RewardModel? = null
    var rewardViewModel: CheckoutViewModel? = null
    /**
     * These three stay null unless onCreate finds a RewardModel, so the section receives only the
     * items that were created.
     */
    @JvmField var rewardInfoItem: RewardHeaderItem? = null
    @JvmField var shareItem: HtmlSubItem? = null
    @JvmField var descriptionItem: RewardFooterItem? = null

    val rewardObserver = RewardDetailStateObserver(this)
    val redeemObserver = RewardRedeemObserver(this)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The title extra is set explicitly to null. The request code is the one onCreate set to 13.
     */
    override fun onUrlClick(url: String) {
        val browser = Intent(this, WebViewActivity::class.java)
        browser.putExtra("url", url)
        browser.putExtra("title", null as String?)
        startActivityForResult(browser, requestCode)
    }

    override fun onRewardSelected(channel: RewardChannelModel) {
        // Channel type 7 shows its thumbnail instead of a photo
        val photoUrl = if (channel.channelType == 7L) {
            channel.thumbnailUrl
        } else if (channel.photoUrl.isNotEmpty()) {
            channel.photoUrl
        } else {
            channel.bannerUrl
        }
        // For other channel types an empty photoUrl falls back to bannerUrl. If the chosen URL is
        // null, the viewer starts without a "url" extra.
        val fullImage = Intent(this, PhotoViewerActivity::class.java)
        if (photoUrl != null) {
            fullImage.putExtra("url", photoUrl)
        }
        startActivity(fullImage)
    }

    override fun onMarketplaceSelected(reward: RewardModel) {
        // photoUrl is used only when it is neither null nor empty; otherwise bannerUrl is used,
        // even if it is null too.
        val imageUrl = if (!reward.photoUrl.isNullOrEmpty()) {
            reward.photoUrl
        } else {
            reward.bannerUrl
        }
        val fullImage = Intent(this, PhotoViewerActivity::class.java)
        if (imageUrl != null) {
            fullImage.putExtra("url", imageUrl)
        }
        startActivity(fullImage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_channel_reward_detail)
        // Differs from the list screen's 12, and onUrlClick reuses it when opening
        // WebViewActivity.
        requestCode = 13
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.back_icon)

        // A missing extra leaves reward null, so RewardItem gets null and neither list items nor a
        // request follow.
        val reward = intent?.getParcelableExtra<RedemptionReward>("redemption_reward")
        this.reward = reward?.reward
        val item = RewardItem()
        item.reward = reward
        mBinding.item = item

        rewardViewModel = ViewModelProvider(this).get(CheckoutViewModel::class.java)
        this.reward?.let {
            rewardInfoItem = RewardHeaderItem(null, it, this, 1)
            descriptionItem = RewardFooterItem(it, this)
            shareItem = HtmlSubItem(null, this, 1)
        }
        // Each item is added only if it exists, and section goes to the adapter only after all
        // three checks.
        rewardInfoItem?.let { section.J(it) }
        shareItem?.let { section.u(it) }
        descriptionItem?.let { section.I(it) }
        adapter.t(section)
        mBinding.recyclerView.adapter = adapter

        // Without a network only the toast appears, and the loading view is never shown.
        this.reward?.let { selectedReward ->
            val networkStateInfo = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = networkStateInfo.activeNetworkInfo
            if (activeNetwork == null) {
                Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
                    .show()
            }
            if (activeNetwork != null) {
                showLoading()
                rewardViewModel?.apply {
                    val rewardId = selectedReward.rewardId
                    // Emits loading and then the result of loadReward for this id.
                    // this@RewardDetailActivity is required because inside apply the receiver is
                    // the view model, not the lifecycle owner.
                    liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                        emit(Resource.loading(null))
                        emit(loadReward(rewardId))
                    }.observe(this@RewardDetailActivity, rewardObserver)
                }
            }
        }

        // The redeem listener is attached whether or not a reward was found.
        mBinding.textView.setOnClickListener(RedeemClickListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onFooterClick() {
        TODO("Start NavigateActivity")
    }
}
