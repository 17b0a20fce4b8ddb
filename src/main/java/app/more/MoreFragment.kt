package app.more

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.common.model.FormField
import app.items.HeaderItem
import app.items.MoreFooterItem
import app.items.MoreItem
import app.menu.viewmodel.CardListViewModel
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.network.ApiCall
import app.repo.SettingMenuContinuation
import app.repo.SettingRepo
import app.repo.UserRepo
import app.repo.logoutAction
import app.repo.unreadCountCont
import app.response.model.ResultIntModel
import app.storage.GsonHolder
import app.storage.TokenStore
import app.storage.UserStore
import com.mall.settingconfig.view.activity.notification.NotificationActivity
import com.mall.settingconfig.view.activity.promo.PromoCodeActivity
import com.mall.settingconfig.view.activity.referral.ReferralActivity
import com.mall.settingconfig.view.activity.setting.SettingActivity
import com.mall.settingconfig.view.activity.tutorial.TutorialActivity
import com.mall.settingconfig.view.activity.webview.SettingWebViewActivity
import com.mall.user.view.profile.MyProfileActivity
import com.onegalleface.ogf.R
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

/**
 * The More tab (home tab 4, signed-in members only): rows for the member's own screens, then the
 * menu pages from the server (GET user/api/menu/getlist), and sign out at the foot. The rows are
 * reloaded, with the unread notification count of the notifications row, each time the tab shows
 * and on pull to refresh.
 */
class MoreFragment : BaseFragment(), MoreFooterItem.FooterClickListener {

    companion object {
        /**
         * A FormField with contentType 0 is a row of the app's own screens, and its type says
         * which. A menu page from the server has contentType 1 (its value is a URL) or 2 (its value
         * is HTML).
         */
        const val CONTENT_SCREEN = 0
        const val CONTENT_URL = 1
        const val TYPE_PROFILE = 1
        // The row that shows the unread count badge
        const val TYPE_NOTIFICATIONS = 2
        const val TYPE_SETTINGS = 3
        const val TYPE_REFERRAL = 4
        const val TYPE_TUTORIAL = 5
        const val TYPE_PROMO_CODE = 6
    }

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var viewModel: CardListViewModel
    private val adapter = f<h_2>()
    private val section = l_2()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_recyclerview, container, false)
        requestCode = 58
        progressView = view.findViewById(R.id.progressContainer)
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        viewModel = ViewModelProvider(this).get(CardListViewModel::class.java)

        section.J(HeaderItem())
        section.I(MoreFooterItem(this))
        adapter.t(section)
        adapter.d = j_2 { item, _ ->
            if (item is MoreItem) {
                openRow(item.more)
            }
        }
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener(ListRefreshListener(this))
        viewModel.cards.observe(viewLifecycleOwner, Observer { menu -> showRows(menu) })
        return view
    }

    override fun onVisible() {
        loadEdmNotifications()
    }

    private fun appRows(): List<FormField> = listOf(
        FormField(CONTENT_SCREEN, getString(R.string.my_profile), "", TYPE_PROFILE, 1),
        FormField(CONTENT_SCREEN, getString(R.string.notifications), "", TYPE_NOTIFICATIONS, 2).apply { showBadge = true },
        FormField(CONTENT_SCREEN, getString(R.string.setting), "", TYPE_SETTINGS, 3),
        FormField(CONTENT_SCREEN, getString(R.string.refer_and_earn), "", TYPE_REFERRAL, 4),
        FormField(CONTENT_SCREEN, getString(R.string.promo_code), "", TYPE_PROMO_CODE, 5),
        FormField(CONTENT_SCREEN, getString(R.string.tutorial), "", TYPE_TUTORIAL, 6)
    )

    // The app's rows first, then the server's menu pages in the order it sends them
    private fun showRows(menu: List<FormField>?) {
        section.M((appRows() + (menu ?: emptyList())).map { MoreItem(it) })
    }

    /**
     * Loads the menu pages and the unread notification count. Without a connection only a toast is
     * shown and the app's own rows stay.
     */
    fun loadEdmNotifications() {
        val context = context ?: return
        if (viewModel.cards.value == null) {
            showRows(null)
        }
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (network == null) {
            Toast.makeText(context, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            swipeRefreshLayout.isRefreshing = false
            return
        }
        liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(ApiCall.executeSafely(SettingMenuContinuation(SettingRepo())))
        }.observe(viewLifecycleOwner, Observer { resource ->
            swipeRefreshLayout.isRefreshing = false
            when (resource.status) {
                ResourceStatus.SUCCESS -> viewModel.cards.value = resource.data ?: emptyList()
                ResourceStatus.ERROR -> showError(resource.error)
                else -> {}
            }
        })
        liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(ApiCall.executeSafely { unreadCountCont(UserRepo()) })
        }.observe(viewLifecycleOwner, Observer { resource ->
            val count = (resource.data as? ResultIntModel)?.result
            if (resource.status == ResourceStatus.SUCCESS && count != null) {
                // The notifications row reads the count from here each time it is bound.
                UserStore.getPreferences(context).edit().putInt("unread count", count).apply()
                section.y().filterIsInstance<MoreItem>().filter { it.more.showBadge }.forEach { it.notifyChanged() }
            }
        })
    }

    // A row opens the screen or page its FormField names, with the result coming back to this tab.
    private fun openRow(field: FormField) {
        val context = requireContext()
        val intent = if (field.contentType == CONTENT_SCREEN) {
            when (field.type) {
                TYPE_PROFILE -> Intent(context, MyProfileActivity::class.java)
                TYPE_NOTIFICATIONS -> NotificationActivity.createIntent(context)
                TYPE_SETTINGS -> Intent(context, SettingActivity::class.java)
                TYPE_REFERRAL -> Intent(context, ReferralActivity::class.java)
                TYPE_TUTORIAL -> Intent(context, TutorialActivity::class.java)
                TYPE_PROMO_CODE -> Intent(context, PromoCodeActivity::class.java)
                else -> return
            }
        } else if (field.contentType == CONTENT_URL) {
            // The page loads the FormField's value as a URL, under the FormField's name.
            SettingWebViewActivity.Companion.invoke(SettingWebViewActivity.Companion, context, null, GsonHolder.gson.toJson(field), 2)
        } else {
            // The page renders the FormField's value as HTML.
            SettingWebViewActivity.Companion.invoke(SettingWebViewActivity.Companion, context, GsonHolder.gson.toJson(field), null, 4)
        }
        startActivityForResult(intent, requestCode)
    }

    // The footer's sign out, after a confirmation.
    override fun onMoreClick(view: View) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.sign_out_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.sign_out) { _, _ -> signOut() }
            .show()
    }

    /**
     * Ends the session on the server (POST user/api/auth/logout), then clears it here whatever the
     * server answered, and starts the app afresh, which brings a guest to home.
     */
    fun signOut() {
        showProgress()
        liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(ApiCall.executeSafely { UserRepo().logoutAction() })
        }.observe(viewLifecycleOwner, Observer<Resource<*>> {
            hideProgress()
            val context = requireContext()
            UserStore.clearUser(context)
            TokenStore.saveToken(context, null)
            TokenStore.saveRefreshToken(context, null)
            // The app starts again from its launcher screen, which takes a guest to home.
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
            startActivity(Intent.makeRestartActivityTask(launcher?.component))
        })
    }
}
