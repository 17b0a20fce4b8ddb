/*
 * Shows a mall home screen, binding a GameInfoItem that holds the stored user and tenant list to
 * the layout and wiring its buttons to listener classes that receive this fragment. Data loads
 * through liveData builders that run a use-case call on the IO dispatcher within the ViewModel's
 * scope and pass each result to one of the observer fields. The tenant list is shared through the
 * "tenant_mall_list" key in "my_prefs.xml", which onViewCreated, refreshData and saveTenantList
 * all read. Detail screens are opened with request code 1, and onActivityResult either reloads the
 * property list or passes the result on to the host activity. onCreateView must run before
 * onViewCreated, because the binding is created there.
 */
package app.event

import android.app.Activity
import android.app.AlertDialog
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
import advertisement.AdDialogFragment
import app.base.BaseFragment
import app.common.model.DisplayDetailModel
import app.common.model.RewardChannelModel
import app.data.points.RewardModel
import app.databinding.MallHomeBinding
import app.games.item.GameInfoItem
import app.games.listener.GameSelectionListener
import app.games.listener.ListActions
import app.model.loyalty.Campaign
import app.model.loyalty.PlayGame
import app.model.loyalty.PropertyModel
import app.model.member.UserModel
import app.storage.GsonHolder
import app.storage.UserStore
import app.swipe.PreferencesHelper
import app.swipe.TenantMallListType
import app.viewmodel.DisplayDetailFlow
import app.viewmodel.MallHomeGetMyPoints
import app.viewmodel.MallHomeGetProfile
import app.viewmodel.MallHomeGetRedemptionList
import app.viewmodel.MallHomeGetSpinAndWinCampaign
import app.viewmodel.MallHomeViewModel
import com.mall.tenantmall.view.ChannelDetailActivity
import com.mall.tenantmall.view.EventListActivity
import com.mall.tenantmall.view.PromotionListActivity
import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity
import com.mall.tenantmall.view.marketplace.MarketplaceListActivity
import com.mall.tenantmall.view.marketplace.PlayGameListActivity
import com.mall.uibase.WebViewActivity
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class MallHomeFragment : BaseFragment(),
    GameSelectionListener,
    AdDialogFragment.ChannelPickListener,
    TitleItem.TitleClickListener {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MallHomeBinding

    /**
     * The object bound to the layout; after its player or cards change, notifyChange must be
     * called for the views to update.
     */
    @JvmField var homeState: GameInfoItem? = null

    /**
     * Set as the recycler view's adapter in onViewCreated and filled again by rebuildSections.
     */
    private val adapter = e.m.a.f<e.m.a.h_2>()
    /**
     * Kept for the fragment's lifetime; rebuildSections adds the chosen sections to this group and
     * then hands it to the adapter.
     */
    private var contentGroup = e.m.a.l_2()

    /**
     * rebuildSections picks these five by channelType: 1 event, 2 channel, 3 promotion, 4 market
     * and 9 game.
     */
    @JvmField var channelSection = e.m.a.l_2()
    @JvmField var promotionSection = e.m.a.l_2()
    @JvmField var marketSection = e.m.a.l_2()
    @JvmField var eventSection = e.m.a.l_2()
    @JvmField var gameSection = e.m.a.l_2()

    /**
     * Read by rebuildSections and onTitleSelected; when it is null, no sections are added and
     * every title lookup gives null.
     */
    @JvmField var channels: ArrayList<DisplayDetailModel>? = null
    @JvmField var viewModel: MallHomeViewModel? = null
    /**
     * Set in onAttach.
     */
    @JvmField var mainListener: ListActions? = null //listener of the activity or parent fragment hosting this fragment
    @JvmField var tenantInfo: Campaign? = null

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        homeState?.notifyChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requestCode is set to 1 to match the code that onActivityResult checks.
        progressView = binding.progressContainer
        requestCode = 1
        homeState = GameInfoItem().apply {
            player = GsonHolder.gson.fromJson(
                requireContext().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("user", ""),
                UserModel::class.java
            )
        }
        binding.setViewModel(homeState)

        // A missing or empty stored list becomes null, which saveTenantList then writes back and
        // sets as the cards.
        val tenantList: String? = requireContext().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("tenant_mall_list", "")
        val savedTenants: ArrayList<PropertyModel>? = if (tenantList.isNullOrEmpty()) {
            null
        } else {
            GsonHolder.gson.fromJson(tenantList, TenantMallListType().type) as ArrayList<PropertyModel>?
        }
        saveTenantList(savedTenants)

        // Scoped to this fragment, so the same ViewModel is returned across configuration changes.
        viewModel = ViewModelProvider(this).get(MallHomeViewModel::class.java)

        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }

        binding.recyclerView.adapter = adapter

        // The progress view is shown before the property list is observed, so it is already
        // visible when the first result arrives.
        showProgress()
        viewModel?.getPropertyList()?.observe(viewLifecycleOwner, tenantObserver)

        binding.dropdownButton.setOnClickListener(StartSelectionClickListener(this))

        binding.signInButton.setOnClickListener {
            // A signed-in tap does nothing. Only signed-out users are sent to sign in.
            if (UserStore.isLoggedIn(requireContext())) {

            } else {
                ButtonClickListener(this).onClick(it)
            }
        }

        binding.completedText.setOnClickListener(StartSelectionClickListener(this))

        binding.signUpButton.setOnClickListener(HomeActionClickListener(this))

        binding.rewardsLayout.setOnClickListener {
            // A member opens the ongoing promotions; a signed-out user is sent to join.
            if (UserStore.isLoggedIn(requireContext())) {
                OnGoingPromotionClickListener(this).onClick(it)
            } else {
                HomeActionClickListener(this).onClick(it)
            }
        }

        binding.qrButton.setOnClickListener(QrClickListener(this))

        binding.spinWinImage.setOnClickListener(WebViewOpenClickListener(this))
    }

    /**
     * Each id opens a list screen titled with the displayName of the first channel of a given
     * type: 1 uses type 2 and events, 2 uses type 4 and the marketplace, 3 uses type 3 and
     * promotions, and 9 uses type 9 and games. Because let is called without a safe call, the
     * screen still opens with a null title when no channel matches. Any other id is ignored.
     */
    override fun onTitleSelected(id: Int) {
        when (id) {
            1 -> {
                channels?.firstOrNull { it.channelType == 2 }?.displayName.let { title ->
                    val intent = Intent(requireContext(), EventListActivity::class.java)
                    intent.putExtra("display_name", title)
                    startActivityForResult(intent, 1)
                }
            }
            2 -> {
                channels?.firstOrNull { it.channelType == 4 }?.displayName.let { title ->
                    startActivityForResult(MarketplaceListActivity.newIntent(requireContext(), title), 1)
                }
            }
            3 -> {
                channels?.firstOrNull { it.channelType == 3 }?.displayName.let { title ->
                    val intent = Intent(requireContext(), PromotionListActivity::class.java)
                    intent.putExtra("display_name", title)
                    startActivityForResult(intent, 1)
                }
            }
            9 -> {
                channels?.firstOrNull { it.channelType == 9 }?.displayName.let { title ->
                    val intent = Intent(requireContext(), PlayGameListActivity::class.java)
                    intent.putExtra("display_name", title)
                    startActivityForResult(intent, 1)
                }
            }
        }
    }

    /**
     * Signed-in users also load their profile, points and redemption list. Every connected user
     * loads the spin-and-win campaign and the display details, and each result is delivered to its
     * own observer.
     */
    fun refreshData() {
        // downloads all the data for this fragment
        val context = requireContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // With no active network, the toast is shown, the refresh spinner stops and no data is requested.
        if (info == null) {
            Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        if (info != null) {
            if (UserStore.isLoggedIn(requireContext())) {
                // Skips the progress view while a pull-to-refresh is running, so two loading
                // indicators are never shown together.
                if (!binding.swipeRefreshLayout.isRefreshing)
                    showProgress()

                // The block runs in the ViewModel's coroutine context on the IO dispatcher, and
                // its emitted values reach the observer on the main thread.
                viewModel?.let { vm ->
                    liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { MallHomeGetProfile().invokeSuspend(this) }.observe(this, promotionObserver)
                }
                viewModel?.let { vm ->
                    liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { MallHomeGetMyPoints().invokeSuspend(this) }.observe(this, channelObserver)
                }

                viewModel?.let { vm ->
                    val tenantList: String? = requireContext().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("tenant_mall_list", "")
                    val savedTenant: ArrayList<PropertyModel>? = if (tenantList.isNullOrEmpty()) {
                        null
                    } else {
                        GsonHolder.gson.fromJson(tenantList, TenantMallListType().type) as ArrayList<PropertyModel>?
                    }
                    // Only tenants flagged as selected are sent with the redemption request. With
                    // no stored list this is null.
                    val selectedTenants: List<PropertyModel>? = savedTenant?.filter { selected ->
                        selected.selected == true
                    }

                    liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { MallHomeGetRedemptionList(selectedTenants).invokeSuspend(this) }.observe(this, gameObserver)
                }
            }
            viewModel?.let { vm ->
                val tenantNames = PreferencesHelper.getTenantMallNames(requireContext())
                liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { MallHomeGetSpinAndWinCampaign(tenantNames, 0, 1).invokeSuspend(this) }.observe(viewLifecycleOwner, tenantListObserver)
            }
            viewModel?.let { vm ->
                liveData(vm.viewModelScope.coroutineContext + Dispatchers.IO) { DisplayDetailFlow()(this) }.observe(this, categoryObserver)
            }
        }
    }

    /**
     * Property initializers run when the fragment is constructed, so these observers exist before
     * onViewCreated or refreshData uses them, even though they are declared lower down.
     */
    @JvmField val tenantObserver = ListObserver(this)
    private val categoryObserver = DisplayDetailObserver(this)
    @JvmField val eventObserver = HomeDataObserver(this)
    private val channelObserver = PointObserver(this)
    private val promotionObserver = UserSaveObserver(this)
    private val gameObserver = HomeStateObserver(this)
    private var tenantListObserver = BannerObserver(this)

    /**
     * Merges the new list with the stored selection. A tenant in the new list is marked selected
     * when an equal one (compared with PropertyModel's equals) was selected in the stored list. If
     * none match, every tenant is selected. For example, with stored A selected and B unselected,
     * and new list A, B, C, only A is marked, while B and C keep their own flags. With no stored
     * selection, A, B and C are all marked. The list is then written back and set as the cards.
     */
    fun saveTenantList(savedTenants: ArrayList<PropertyModel>?) {
        val tenantList: String? = requireContext().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("tenant_mall_list", "")
        val savedTenant: ArrayList<PropertyModel>? = if (tenantList.isNullOrEmpty()) {
            null
        } else {
            GsonHolder.gson.fromJson(tenantList, TenantMallListType().type) as ArrayList<PropertyModel>?
        }
        val selectedTenants: List<PropertyModel>? = savedTenant?.filter { selected ->
            selected.selected == true
        }
        var hasChosen = false
        savedTenants?.forEach { saved ->
            if (selectedTenants?.contains(saved) == true) {
                hasChosen = true
                saved.selected = true
            }
        }
        if (!hasChosen) {
            savedTenants?.forEach {
                it.selected = true
            }
        }

        // Overwrites the stored list, so the next read reflects this merged selection.
        requireContext().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).edit().putString("tenant_mall_list", GsonHolder.gson.toJson(savedTenants)).apply()

        homeState?.apply {
            cards = savedTenants
        }
        // The binding only updates after this notification.
        homeState?.notifyChange()
    }

    /**
     * Runs before onViewCreated, which depends on the binding created here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_home, container, false)
        return binding.root
    }

    /**
     * A signed-in user whose game has a URL gets that page in a web view, and one without a URL
     * gets nothing. A signed-out user is asked to sign in.
     */
    override fun onPlayClicked(item: PlayGame, position: Int) {
        if (UserStore.isLoggedIn(requireContext())) {
            item.websiteUrl?.let {
                val intent = WebViewActivity.createIntent(requireContext(), it, null)
                startActivityForResult(intent, requestCode)
            }
        } else {
            showSignInDialog()
        }
    }

    override fun onPurchaseClicked(item: RewardModel, position: Int) {
        startActivityForResult(MarketplaceDetailActivity.createIntent(requireContext(), item), requestCode)
    }

    override fun onChannelPicked(channel: RewardChannelModel) {
        // The detail screen reports back through onActivityResult with request code 1.
        startActivityForResult(ChannelDetailActivity.createIntent(requireContext(), channel, 4), 1)
    }

    override fun onGameSelected(game: RewardChannelModel) {
        startActivityForResult(ChannelDetailActivity.createIntent(requireContext(), game, 1), 1)
    }

    /**
     * Only an OK result for request code 1 is handled. The extras are checked in this order:
     * redirect, redirect_and_finish, refresh. A refresh of 1 reloads the property list and stops
     * there. Any value above 1, from whichever key was found, is passed to the host activity with
     * the same data. For example, redirect 3 sets the activity result, while refresh 1 only
     * reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val refresh = if (data?.hasExtra("redirect") == true) {
                data.getIntExtra("redirect", 0)
            } else if (data?.hasExtra("redirect_and_finish") == true) {
                data.getIntExtra("redirect_and_finish", 0)
            } else if (data?.hasExtra("refresh") == true) {
                val v = data.getIntExtra("refresh", 0)
                if (v > 0 && v == 1) {
                    viewModel?.getPropertyList()?.observe(this, tenantObserver)
                }
                v
            } else 0
            if (refresh > 0 && refresh != 1)
                requireActivity().setResult(Activity.RESULT_OK, data)
        }
    }

    /**
     * Cancel just closes the dialog; OK is handled by HomeDialogClickListener with this fragment.
     */
    fun showSignInDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.please_sign_in_to_continue)
            .setNegativeButton(android.R.string.cancel, DismissClickListener.INSTANCE)
            .setPositiveButton(android.R.string.ok, HomeDialogClickListener(this))
            .create().show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // The hosting activity is preferred over the parent fragment. If neither implements
        // ListActions, mainListener stays null.
        if (context is ListActions) {
            mainListener = context
        }
        else if (parent is ListActions) {
            mainListener = parent
        }
    }

    /**
     * Adds the sections of the visible channels in the order of their sequence.
     */
    fun rebuildSections() {
        contentGroup.v()
        adapter.u()
        val sections = ArrayList<e.m.a.l_2>(channels?.size ?: 0)
        // Hidden channels are skipped, as are types 5 and 6 and any unknown type. For example,
        // type 3 with sequence 2, type 1 with sequence 1 and a hidden type 4 give the event
        // section followed by the promotion section.
        channels?.sortedBy { it.sequence }?.forEach {
            // Sections are appended in the order of their sequence.
            val section = when {
                it.channelType == 1 && !it.isHide -> eventSection
                it.channelType == 2 && !it.isHide -> channelSection
                it.channelType == 3 && !it.isHide -> promotionSection
                it.channelType == 4 && !it.isHide -> marketSection
                it.channelType == 9 && !it.isHide -> gameSection
                it.channelType == 5 && !it.isHide -> return@forEach
                it.channelType == 6 && !it.isHide -> return@forEach
                else -> {
                    it.channelType
                    return@forEach
                }
            }
            // Each visible channel adds its type's section, so two visible channels of the same
            // type add that section twice.
            sections.add(section)
        }
        sections.forEach {
            contentGroup.u(it)
        }
        adapter.t(contentGroup)
    }

    override fun onFavoriteClicked(item: RewardChannelModel, list: Int) {
        // The list value is passed unchanged as the third argument to createIntent, and the result
        // comes back with request code 1.
        startActivityForResult(ChannelDetailActivity.createIntent(requireContext(), item, list), 1)
    }

    override fun onDetailClicked(item: RewardChannelModel, position: Int) {
        // The position is passed as the third argument to createIntent, in the same way
        // onFavoriteClicked passes its list value.
        startActivityForResult(ChannelDetailActivity.createIntent(requireContext(), item, position), 1)
    }
}
