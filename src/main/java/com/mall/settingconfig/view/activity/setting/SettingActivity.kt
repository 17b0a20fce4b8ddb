/*
 * Shows and edits the user's settings: a notification switch, a fingerprint login switch and the
 * app version. The notification switch is backed by a server setting that is cached as JSON in
 * preferences. onCreate first shows the cached setting, then fetches the server copy if a network
 * is available, and ResultObserver stores that copy and reloads the switch from it. Toggling
 * notifications sends the new state to the server and, on success, fetches the setting again; on
 * failure or without a network, the switch is reset from the cache. Toggling fingerprint login
 * opens a dialog, and separate listeners handle the choice.
 */
package com.mall.settingconfig.view.activity.setting

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.auth.AccountHelperKt.hasStoredAccount
import app.base.BaseActivity
import app.binding.SettingsBinding
import app.common.model.SettingModel
import app.core.user.BiometricSupport
import app.fingerprint.FingerprintDialogFragment
import app.core.AppGlobals
import app.model.resource.Resource
import app.model.resource.ResourceStatus as Status
import app.picker.ErrorDialogHelper
import unnamed.DialogClickListener
import app.setting.listener.DismissDialogListener
import app.setting.listener.FingerprintSettingsCallback
import app.storage.GsonHolder
import app.storage.UserStore
import app.viewmodel.setting.SettingsViewModel
import app.viewmodel.setting.getSetting
import app.viewmodel.setting.updateNotification
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class SettingActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: SettingsBinding
    private lateinit var mViewModel: SettingsViewModel

    companion object {
        @JvmStatic
        fun getBinding(activity: SettingActivity) = activity.mBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = 54
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        mViewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        titleView?.text = getString(R.string.setting)
        loadingView = mBinding.progressContainer
        submitView = mBinding.container

        // The switch is hidden on devices without fingerprint hardware. It starts checked only
        // when hasStoredAccount reports a stored account.
        mBinding.switchFingerprintLogin.apply {
            visibility = if (BiometricSupport.isFingerprintHardwareAvailable(context)) View.VISIBLE else View.GONE
            isChecked = hasStoredAccount(context)
        }
        mBinding.appVersion.text = getString(R.string.app_version, AppGlobals.guiVersion)
        mBinding.notificationStatus.setOnClickListener(this)
        mBinding.switchFingerprintLogin.setOnClickListener(this)

        // The cached value is shown first so the switch has a state without waiting, and a
        // successful server fetch then replaces it.
        loadSavedSetting()
        checkNetworkAndLoad()
    }

    // Requests the setting from the server when a network connection is available
    private fun checkNetworkAndLoad() {
        // activeNetworkInfo is null when no network is active; then only a toast appears and the
        // cached value stays on screen. This load shows no loading view, so its observer does not
        // hide one.
        val connectionStatus = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (connectionStatus == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }
        if (connectionStatus != null) {
            liveData(mViewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                getSetting()
            }.observe(this, loadResultObserver)
        }
     }

    /**
     * Does nothing for a logged-out user. A missing key returns the empty default, which gives
     * null and leaves the switch as it is.
     */
    private fun loadSavedSetting() {
        if (UserStore.isLoggedIn(this)) {
            val savedData = UserStore.getPreferences(this).getString("setting", "")
            val setting: SettingModel? = if (TextUtils.isEmpty(savedData)) {
                null
            } else {
                GsonHolder.gson.fromJson(savedData, SettingModel::class.java)
            }
            if (setting != null) {
                mBinding.notificationStatus.isChecked = setting.notificationStatus
            }
        }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.notification_status -> {
                    // The switch has already toggled by the time onClick runs, so isChecked holds
                    // the state the user asked for, and that state is what gets sent.
                    val isOpen = mBinding.notificationStatus.isChecked
                    val connectionStatus = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                    if (connectionStatus == null) {
                        Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
                        // Nothing is saved, so the switch goes back to the saved setting.
                        loadSavedSetting()
                    }

                    if (connectionStatus != null) {
                        // notificationResultObserver hides this loading view on both success and
                        // error.
                        showLoading()
                        liveData(mViewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
                            updateNotification(isOpen)
                        }.observe(this, notificationResultObserver)
                    }
                }
                R.id.switch_fingerprint_login -> {
                    // As with the notification switch, isChecked already holds the new state.
                    val isChecked = mBinding.switchFingerprintLogin.isChecked
                    if (!isChecked) {
                        // Turned off the fingerprint login
                        val title = getString(R.string.deactivate_fingerprint_title)
                        val subtitle = getString(R.string.deactivate_fingerprint_subtitle)
                        val negativeText = getString(R.string.deactivate_fingerprint_message)
                        // The dialog text is passed as arguments under the keys title, subtitle
                        // and message. FingerprintSettingsCallback receives both the fragment and
                        // this activity to handle the user's answer.
                        val fragment = FingerprintDialogFragment()
                        val args = Bundle()
                        args.putString("title", title)
                        args.putString("subtitle", subtitle)
                        args.putString("message", negativeText)
                        fragment.arguments = args
                        fragment.listener = FingerprintSettingsCallback(fragment, this)
                        fragment.show(supportFragmentManager, "")
                    } else {
                        // Turned on the fingerprint login
                        val context = this
                        // error starts empty and stays empty only when both checks pass. Because
                        // the permission check comes first, the enrolled-fingerprint check is
                        // skipped when the permission is missing. errorCode is set alongside
                        // error, but only error is read below.
                        var error: String? = ""
                        var errorCode = 0
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT
                            ) != PackageManager.PERMISSION_GRANTED) {
                            errorCode = R.string.error_biometric_permission
                            error = getString(errorCode)
                        } else if (!BiometricSupport.hasEnrolledFingerprints(context)) {
                            errorCode = R.string.error_no_fingerprint_registered
                            error = getString(errorCode)
                        }

                        if (!TextUtils.isEmpty(error)) {
                            // The switch goes back to unchecked while fingerprint login cannot be
                            // used. The dialog offers a setting button handled by
                            // DialogClickListener with code 0 and a later button handled by
                            // DismissDialogListener.
                            mBinding.switchFingerprintLogin.isChecked = false
                            val builder = AlertDialog.Builder(context)
                            builder.setMessage(error)
                            val setting = getString(R.string.setting)
                            builder.setPositiveButton(setting, DialogClickListener(0, this))
                            val later = getString(R.string.later)
                            builder.setNegativeButton(later, DismissDialogListener.instance)
                            builder.show()
                        } else {
                            // Both checks passed, and the switch stays checked while this dialog
                            // is open. Because the dialog cannot be cancelled, the user must
                            // choose relogin (DialogClickListener code 1) or cancel (code 2).
                            val builder = AlertDialog.Builder(context)
                            builder.setMessage(R.string.activate_fingerprint_message)
                            builder.setPositiveButton(R.string.relogin, DialogClickListener(1, this))
                            builder.setNegativeButton(R.string.cancel, DialogClickListener(2, this))
                            builder.setCancelable(false)
                            builder.show()
                        }
                    }
                }
            }
        }

    }

    /**
     * Like the other member properties, these observers are created during construction and are
     * ready before onCreate starts the first load.
     */
    private val loadResultObserver = ResultObserver(
        ResultObserver.RESULT_TYPE_LOAD,
        this
    )

    private val notificationResultObserver = ResultObserver(
        ResultObserver.RESULT_TYPE_NOTIFICATION,
        this
    )

    // Use for Result handling in Observer
    private class ResultObserver constructor(
        private val type : Int,
        private val activity: SettingActivity
    ) : Observer<Any?> {

        companion object {
            const val RESULT_TYPE_LOAD : Int = 0
            const val RESULT_TYPE_NOTIFICATION : Int = 1
        }

        // Expects a non-null Resource. Any status besides SUCCESS or ERROR is ignored.
        override fun onChanged(value: Any?) {
            val resource = value as Resource<*>?
            val helper = ErrorDialogHelper.instance
            if (type == RESULT_TYPE_NOTIFICATION) {
                when (resource!!.status) {
                    Status.SUCCESS -> {
                        activity.hideLoading()
                        // After a successful update the setting is fetched again, which stores the
                        // server's copy and reloads the switch from it. If no network is active at
                        // that moment, only the toast appears.
                        activity.checkNetworkAndLoad()
                    }
                    Status.ERROR -> {
                        activity.hideLoading()
                        helper.showError(activity, resource.error)
                        // The change was not saved, so the switch goes back to the saved setting.
                        activity.loadSavedSetting()
                    }
                    else -> {}
                }
            } else if (type == RESULT_TYPE_LOAD) {
                // This branch never hides the loading view. The first load shows none, and after a
                // notification update the view was already hidden before this fetch started.
                when (resource!!.status) {
                    Status.SUCCESS -> {
                        val result = resource.data as? SettingModel
                        if (result != null) {
                            // The fetched setting is saved as JSON under the "setting" key that
                            // loadSavedSetting reads. apply updates the in-memory preferences at
                            // once and writes them to disk in the background.
                            activity.mBinding.root.context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                                .edit()
                                .putString("setting", GsonHolder.gson.toJson(result))
                                .apply()
                            activity.loadSavedSetting()
                        }
                    }
                    Status.ERROR -> {
                        // A failed load leaves the previously shown value on the switch.
                        helper.showError(activity, resource.error)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The up arrow enabled in onCreate finishes the activity; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
