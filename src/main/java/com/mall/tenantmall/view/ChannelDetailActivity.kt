/*
 * Shows the detail screen for one reward channel, identified either by a parcelled channel or by a
 * bare channel id in the launching intent. onCreate reads the extras and sets the title from the
 * type code. When a channel object was passed, it builds the list from a RewardHeaderItem and an
 * HtmlSubItem before any fetch. Each extra that is present then makes its own network check and
 * getChannel request, observed by a ChannelDetailObserver whose flag is true on the channel path
 * and false on the id path. Callbacks from the list items open links in a web page and images in a
 * photo viewer, and the menu shares the channel's shareLink.
 */
package com.mall.tenantmall.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.common.model.RewardChannelModel
import app.data.points.RewardModel
import app.databinding.ListItemBinding
import app.games.item.RewardItem
import app.event.ChannelDetailObserver
import app.event.HtmlSubItem
import app.redemption.ui.RewardFooterItem
import app.redemption.ui.RewardHeaderItem
import app.viewmodel.ChannelDetailViewModel
import com.mall.uibase.WebViewActivity
import com.mall.uibase.view.PhotoViewerActivity
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2

class ChannelDetailActivity : BaseActivity(), RewardFooterItem.FooterListener, RewardHeaderItem.HeaderListener, HtmlSubItem.OnUrlClickListener {
    private lateinit var mBinding: ListItemBinding
    private var viewModel: ChannelDetailViewModel? = null
    /**
     * Filled here only from the "channel" extra; while null, onCreate builds no list and the share
     * text sent is null.
     */
    @JvmField var channel: RewardChannelModel? = null
    private var channelId: Long? = null
    /**
     * Title selector read from the "type" extra, falling back to DEFAULT_VALUE (0) when the extra
     * is absent.
     */
    private var type: Int = DEFAULT_VALUE

    private val adapter = f<h_2>()
    private var concatAdapter = l_2()

    /**
     * Both item fields are created together in setupRecyclerView, only when channel is non-null;
     * otherwise they stay null and are skipped there.
     */
    @JvmField var channelAdapter: RewardHeaderItem? = null
    @JvmField var headerAdapter: HtmlSubItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_channel_reward_detail)
        // The request code set here is the one onUrlClick passes to startActivityForResult.
        requestCode = 14

        channel = intent?.getParcelableExtra("channel")
        // hasExtra decides presence, so an id stored as 0 still gives channelId = 0 rather than
        // null; without the extra the id path below is skipped.
        channelId = if (intent?.hasExtra("channel_id") == true) intent.getLongExtra("channel_id", 0L) else null
        type = intent?.getIntExtra("type", DEFAULT_VALUE) ?: DEFAULT_VALUE
        // Type 1 gives the event title, 3 the promotion title and 4 the detail title; any other
        // value, such as the default 0, leaves the title as the layout set it.
        when (type) {
            1 -> {
                titleView?.text = getText(R.string.event)
            }
            3 -> {
                titleView?.text = getText(R.string.promotion)
            }
            4 -> {
                titleView?.text = getText(R.string.detail)
            }
        }
        mBinding.item = RewardItem()
        viewModel = ViewModelProvider(this).get(ChannelDetailViewModel::class.java)
        // The list exists before the fetch only on the channel path; an intent with just
        // "channel_id" reaches the observer with no list built here.
        if (channel != null) {
            setupRecyclerView()
        }

        // If the intent carries both "channel" and "channel_id", this block and the next both run,
        // and two getChannel requests are observed.
        channel?.let { rewardChannel ->
            rewardChannel?.let {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetwork == null) {
                    Toast.makeText(
                        this,
                        getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // With no active network only the toast is shown; no loading indicator starts and
                // nothing is requested.
                if (activeNetwork != null) {
                    showLoading()
                    viewModel?.getChannel(rewardChannel.channelId)
                        ?.observe(this, ChannelDetailObserver(this, true))
                }
            }
        }

        // Id-only path: same network check as above, but the observer is built with false.
        channelId?.let {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetwork == null) {
                Toast.makeText(
                    this,
                    getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
            if (activeNetwork != null) {
                showLoading()
                viewModel?.getChannel(it)
                    ?.observe(this, ChannelDetailObserver(this, false))
            }
        }
    }

    /**
     * Header item first, then the HTML item, are handed to concatAdapter, which then goes to the
     * outer adapter set on the RecyclerView; nothing is added when channel is null.
     */
    fun setupRecyclerView() {
        channel?.let {
            channelAdapter = RewardHeaderItem(
                it,
                null,
                this,
                2
            )
            headerAdapter = HtmlSubItem(null, this, 1)
        }
        channelAdapter?.let {
            concatAdapter.J(it)
        }

        headerAdapter?.let {
            concatAdapter.u(it)
        }
        adapter.t(concatAdapter)
        mBinding.recyclerView.adapter = adapter
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            finish()
            return true
        }
        if (id == R.id.action_share) {
            // Inside apply the receiver is the Intent, so type below sets its MIME type, not the
            // activity's type field.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, channel?.shareLink)
                type = "text/plain"
            }
            startActivity(sendIntent)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The null title is cast to String? so that the String overload of putExtra is chosen; a bare
     * null would be ambiguous.
     */
    override fun onUrlClick(url: String) {
        val intent = Intent(this@ChannelDetailActivity, WebViewActivity::class.java)
        intent.run {
            putExtra("url", url)
            putExtra("title", null as String?)
            startActivityForResult(this, requestCode)
        }
    }

    /**
     * Channel type 7 always uses thumbnailUrl; any other type uses photoUrl unless it is empty,
     * then bannerUrl. Example: type 3 with photoUrl "" opens bannerUrl.
     */
    override fun onRewardSelected(channel: RewardChannelModel) {
        val photoLink = when (channel.channelType) {
            7L -> {
                channel.thumbnailUrl
            }
            else -> {
                when {
                    channel.photoUrl.isNotEmpty() -> {
                        channel.photoUrl
                    }
                    else -> {
                        channel.bannerUrl
                    }
                }
            }
        }
        val intent = Intent(this, PhotoViewerActivity::class.java)
        // A null link starts the viewer without any "url" extra.
        photoLink?.let {
            intent.putExtra("url", it)
        }
        startActivity(intent)
    }

    /**
     * A null or empty photoUrl falls back to bannerUrl; if that is null too, the viewer starts
     * with no "url" extra.
     */
    override fun onMarketplaceSelected(reward: RewardModel) {
        val photoLink = when {
            !reward.photoUrl.isNullOrEmpty() -> {
                reward.photoUrl
            }
            else -> {
                reward.bannerUrl
            }
        }
        val intent = Intent(this, PhotoViewerActivity::class.java)
        photoLink?.let {
            intent.putExtra("url", it)
        }
        startActivity(intent)
    }

    override fun onFooterClick() {
        TODO("Start NavigateActivity")
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        @JvmStatic
        fun createIntent(context: Context, channel: RewardChannelModel, type: Int): Intent {
            return Intent(context, ChannelDetailActivity::class.java).apply {
                putExtra("channel", channel)
                putExtra("type", type)
            }
        }
    }
}
