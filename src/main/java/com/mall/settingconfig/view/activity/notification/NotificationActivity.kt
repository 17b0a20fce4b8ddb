/*
 * Shows the notification list in a swipe-refresh RecyclerView, loading it page by page and acting
 * on taps. onCreate wires the adapter, the paging scroll listener and the refresh listener, then
 * calls loadNotifications with an empty token. Each load runs a loader block on the IO dispatcher
 * inside a liveData builder, and pageObserver receives the result. Between pages, the view model's
 * title LiveData holds the pagination token, which NotificationPagingListener reads when it asks
 * for more. A tap may first mark the item read, with the result going to detailObserver, and then
 * opens it according to its notificationType.
 */
package com.mall.settingconfig.view.activity.notification

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.onegalleface.ogf.R
import app.base.BaseActivity
import app.binding.RefreshListBinding
import app.cache.ResultCache
import app.picker.EndlessScrollListener
import app.picker.ErrorDialogHelper
import app.items.NotificationItem
import app.items.PlaceholderItem
import app.items.ProgressItem
import app.model.resource.Resource
import app.notification.model.NotificationModel
import app.notification.observer.DocumentResultObserver
import app.notification.observer.NotificationRefreshListener
import app.notification.observer.NotificationResultObserver
import app.notification.observer.OpenLinkClickListener
import app.notification.viewmodel.EdmNotificationLoader
import app.notification.viewmodel.GreetingCardNotificationLoader
import app.notification.viewmodel.NotificationListLoader
import app.notification.viewmodel.FormViewModel
import app.notification.viewmodel.SetAsReadLoader
import app.response.model.NotificationsModel
import app.response.model.ResultModel
import e.m.a.f
import e.m.a.h_2
import e.m.a.j_2
import e.m.a.l_2
import kotlinx.coroutines.Dispatchers

class NotificationActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationActivity::class.java)
        }

        const val DEFAULT_INDEX = 0

        /**
         * The nested NotificationObserver and the inner paging listener reach the view model
         * through getViewModel.
         */
        @JvmStatic
        fun getBinding(activity: NotificationActivity) = activity.mBinding

        @JvmStatic
        fun getViewModel(activity: NotificationActivity) = activity.mViewModel
    }

    private lateinit var mBinding: RefreshListBinding
    private lateinit var mViewModel: FormViewModel
    private val adapter = f<h_2>()
    private val listSection = l_2()
    /**
     * Backing list of rows, shared with NotificationObserver: kind 1 appends each page here and
     * kind 2 searches it by id.
     */
    private val items = mutableListOf<NotificationItem>()
    private val itemClickListener = j_2 { item, _ ->
        if (item is NotificationItem) {
            val notification = item.notification
            // Only unread notifications start the mark-as-read request; performClick below runs
            // either way and does not wait for that result.
            if (!notification.isRead) {
                setAsRead(notification)
            }

            performClick(notification)
        }
    }
    private val paginationListener = NotificationPagingListener()
    /**
     * Both observers are the same class: kind 1 handles list pages and kind 2 handles mark-as-read
     * results.
     */
    private val pageObserver =
            NotificationObserver(1, this)
    private val detailObserver =
            NotificationObserver(2, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = 53
        // mBinding must be assigned before the base-class loadingView and submitView are taken
        // from it.
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_notification)
        mViewModel = ViewModelProvider(this).get(FormViewModel::class.java)
        loadingView = mBinding.progressContainer
        submitView = mBinding.swipeRefreshLayout

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        titleView?.text = getString(R.string.notifications)

        adapter.d = itemClickListener
        listSection.M(items)
        adapter.t(listSection)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addOnScrollListener(paginationListener)
        // The cast needs the layout to have given recyclerView a LinearLayoutManager; a null or
        // different manager makes it throw here.
        paginationListener.layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager

        mBinding.swipeRefreshLayout.setOnRefreshListener(NotificationRefreshListener(this))
        // An empty token requests the first page.
        loadNotifications("")
    }

    /**
     * Without an active network it only shows a toast; otherwise it signals progress and starts
     * NotificationListLoader with the given token. Its LiveData is tied to this activity's
     * lifecycle, so pageObserver gets emissions only while the activity is started.
     */
    fun loadNotifications(token: String) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            // Nothing loads, so the pull's spinner stops and pull and paging can be tried again.
            hideLoading()
        }

        if (networkInfo != null) {
            // While listSection.d() is positive, a ProgressItem is handed to listSection.I instead
            // of showing the full-screen loading view.
            if (listSection.d() > 0) {
                listSection.I(ProgressItem())
            } else
                showLoading()
            liveData(mViewModel.viewModelScope.coroutineContext + Dispatchers.IO,
                    block = NotificationListLoader(token, 15)).observe(this, pageObserver)
        }
    }

    private fun performClick(notification: NotificationModel) {
        if (TextUtils.isEmpty(notification.id)) {
            return
        }
        // Types 1 and 2 open a dialog, 27 and 29 start a loader with its own observer, and any
        // other type is posted to ResultCache.secondaryCache.
        when (notification.notificationType) {
            1 -> {
                if (TextUtils.isEmpty(notification.title) || TextUtils.isEmpty(notification.content)) {
                    return
                }
                AlertDialog.Builder(this)
                        .setMessage(notification.content)
                        .setTitle(notification.title)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
            }
            // The link dialog shows content inside its message; OK passes the notification to
            // OpenLinkClickListener.
            2 -> {
                if (TextUtils.isEmpty(notification.content)) {
                    return
                }
                AlertDialog.Builder(this)
                        .setMessage(getString(R.string.url_dialog_message, notification.content))
                        .setTitle(notification.title)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, OpenLinkClickListener(this, notification))
                        .show()
            }
            27 -> {
                // relatedId must parse as an Int: "42" gives 42, while "abc" or "" return without
                // showing progress.
                val messageId = notification.relatedId.toIntOrNull() ?: return
                mBinding.progressContainer.visibility = View.VISIBLE
                liveData(mViewModel.viewModelScope.coroutineContext + Dispatchers.IO,
                        block = EdmNotificationLoader(messageId)).observe(this, NotificationResultObserver<Any>(this))
            }
            // Unlike type 27, relatedId is passed on as is, unparsed and unchecked.
            29 -> {
                mBinding.progressContainer.visibility = View.VISIBLE
                liveData(mViewModel.viewModelScope.coroutineContext + Dispatchers.IO,
                        block = GreetingCardNotificationLoader(notification.relatedId)).observe(this, DocumentResultObserver<Any>(this))
            }
            else -> ResultCache.secondaryCache.value = notification
        }

    }

    /**
     * Unlike loadNotifications, this does not call hideLoading when the network is missing,
     * because nothing was shown.
     */
    private fun setAsRead(notification: NotificationModel) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null)
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()

        if (networkInfo != null) {
            // SetAsReadLoader receives the view model and the id, and detailObserver later matches
            // the returned result against the view model's subtitle.
            liveData(mViewModel.viewModelScope.coroutineContext + Dispatchers.IO,
                    block = SetAsReadLoader(mViewModel, notification.id)).observe(this, detailObserver)
        }
    }

    inner class NotificationPagingListener : EndlessScrollListener() {

        override fun loadMore(page: Int) {
            loading = true
            // The token saved by the previous page's success is the next request's token. A null
            // title becomes "".
            loadNotifications(getViewModel(this@NotificationActivity).title.value ?: "")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A nested class, not an inner one, so it holds the activity explicitly. Kotlin still lets it
     * reach the activity's private items, listSection and paginationListener.
     */
    class NotificationObserver(private val kind: Int,
                               private val activity: NotificationActivity): Observer<Any?> {
        override fun onChanged(_t: Any?) {
            val instance = ErrorDialogHelper.instance
            when(kind) {
                0 -> {
                    val resource = _t as Resource<*>
                    when (resource.status) {
                        app.model.resource.ResourceStatus.SUCCESS -> throw NullPointerException()
                        app.model.resource.ResourceStatus.ERROR -> throw NullPointerException()
                        else -> {}
                    }
                }
                1 -> {
                    // The unchecked cast assumes NotificationListLoader emits Resource values.
                    val resource = _t as Resource<NotificationsModel>
                    when (resource.status) {
                        app.model.resource.ResourceStatus.SUCCESS -> {
                            if (resource.data is NotificationsModel) {
                                val data = resource.data as NotificationsModel

                                // An empty stored token means this is a first-page load, so old
                                // rows are dropped before the new page is appended.
                                if (getViewModel(activity).title.value.isNullOrEmpty())
                                    activity.items.clear()
                                data.getNotifications().forEach { notification->
                                    activity.items.add(NotificationItem(notification))
                                }
                                activity.listSection.M(activity.items)
                                if (activity.items.size == 0) {
                                    activity.listSection.I(PlaceholderItem(R.drawable.ogf_placeholder_square, activity.getString(R.string.no_notification)))
                                } else
                                    activity.listSection.F()

                                // A null pagination token is stored as "".
                                getViewModel(activity).title.setValue(data.getPaginationToken() ?: "")

                                activity.paginationListener.loading = false
                                // A page with notifications and token "x" sets hasMore true. An
                                // empty page, or a null or empty token, sets it false.
                                activity.paginationListener.hasMore = !(data.getNotifications().isEmpty() || TextUtils.isEmpty(data.getPaginationToken()))
                            }
                        }
                        app.model.resource.ResourceStatus.ERROR -> {
                            instance.showError(activity, resource.error)
                            // The retry placeholder is added only when nothing is listed yet.
                            // Otherwise listSection.F is called and the rows already loaded stay.
                            if (activity.items.size == 0) {
                                activity.listSection.I(PlaceholderItem(R.drawable.ogf_placeholder_square, activity.getString(R.string.please_try_again)))
                            } else
                                activity.listSection.F()
                        }
                        else -> {}
                    }
                    // Runs after every kind 1 emission, whatever its status, to stop the spinner
                    // and re-enable paging.
                    activity.hideLoading()
                }
                2 -> {
                    val resource = _t as Resource<ResultModel>
                    when (resource.status) {
                        app.model.resource.ResourceStatus.SUCCESS -> {
                            // The row changes only on SUCCESS with data whose getResult() is true.
                            // A false result is ignored silently.
                            if (resource.data is ResultModel && resource.data!!.getResult()) {
                                // If no item's id equals the view model's subtitle, find returns
                                // null and nothing is changed.
                                val notification = activity.items.find { item -> item.notification.id == getViewModel(activity).subtitle.value }
                                notification?.notification?.isRead = true
                                notification?.notifyChanged()
                            }
                        }
                        app.model.resource.ResourceStatus.ERROR -> {
                            instance.showError(activity, resource.error)
                        }
                        else -> {}
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Besides the base loading view, this stops the pull spinner, re-enables pull-to-refresh and
     * clears the paging listener's loading flag so another page can be requested.
     */
    override fun hideLoading() {
        super.hideLoading()
        mBinding.swipeRefreshLayout.isRefreshing = false
        mBinding.swipeRefreshLayout.isEnabled = true

        // Only NotificationItem entries are counted, so any ProgressItem or PlaceholderItem in
        // listSection.y() does not move lastPosition.
        paginationListener.lastPosition = listSection.y().filterIsInstance<NotificationItem>().size
        paginationListener.loading = false
    }
}
