/*
 * Hosts the app's five-tab home screen, swapping a fragment into one frame as bottom-navigation
 * tabs are picked. Tabs past the second are gated on UserStore sign-in, showing either a
 * coming-soon or a sign-in dialog instead. Launch and new intents are routed by openFromExtras,
 * which opens notification screens and selects a tab from a 1-based "page_position" extra through
 * accept. Login and signup screens return on request code 6, and their result either restarts the
 * task on the first tab or just selects it. On API 33 and above, missing notification and media
 * permissions are requested once at creation.
 */
package com.mall.onegalleface.view.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseActivity
import app.base.UtilsKt
import app.cache.ValueCallback
import app.carpark.CarparkFragment
import app.carpark.DismissListener
import app.carpark.RetryDialogListener
import app.core.UnauthorizedReceiver
import app.directory.fragment.DirectoryFragment
import app.event.MallHomeFragment
import app.games.listener.ListActions
import app.gift.ui.VoucherWalletFragment
import app.more.MoreFragment
import app.notification.model.NotificationModel
import app.notification.route.NotificationNavigator
import app.storage.UserStore
import app.ui.binding.BottomNavBinding
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.mall.settingconfig.view.activity.notification.NotificationActivity
import com.mall.user.view.LoginActivity
import com.mall.user.view.SignupActivity
import com.mall.wallet.view.myqr.ViewQrActivity
import com.onegalleface.ogf.R
import java.util.ArrayList

/**
 * Implements ListActions (onReset, onRefresh) and ValueCallback (accept) so other components can
 * call back into it with this activity as the target.
 */
class HomeActivity: BaseActivity(), ListActions, ValueCallback {
    lateinit var mBinding: BottomNavBinding

    /**
     * Filled with exactly five items in onCreate, in the same order as tabIconIds and tabTitleIds.
     */
    private val tabItems = ArrayList<AHBottomNavigationItem>()

    private var tabIconIds = IntArray(5)

    private var tabTitleIds = IntArray(5)

    /**
     * Holds the last "page_position" value read from an intent.
     */
    private var selectedPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        val transaction = supportFragmentManager.beginTransaction()
        // Starts on the home fragment so the frame matches setCurrentItem(0) below.
        transaction.replace(R.id.frame_layout, MallHomeFragment())
        transaction.commit()
        // Paired with the unregister in onDestroy; both must use the same refreshReceiver
        // instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, IntentFilter("user_refresh_unauthorized"))

        tabIconIds = intArrayOf(
            R.drawable.home_icon_inactive,
            R.drawable.search_icon_inactive,
            R.drawable.wallet_icon_inactive,
            R.drawable.carpark_icon_inactive,
            R.drawable.more_icon_inactive
        )

        tabTitleIds = intArrayOf(
            R.string.tab_home,
            R.string.tab_search,
            R.string.tab_wallet,
            R.string.tab_carpark_buddy,
            R.string.tab_more
        )

        if (tabItems.isNotEmpty()) {
            tabItems.clear()
        }

        tabIconIds = intArrayOf(
            R.drawable.home_icon_inactive,
            R.drawable.search_icon_inactive,
            R.drawable.wallet_icon_inactive,
            R.drawable.carpark_icon_inactive,
            R.drawable.more_icon_inactive
        )

        tabTitleIds = intArrayOf(
            R.string.tab_home,
            R.string.tab_search,
            R.string.tab_wallet,
            R.string.tab_carpark_buddy,
            R.string.tab_more
        )

        // Index i pairs the title and icon at the same slot, so i = 2 gives the wallet title with
        // the wallet icon; both arrays must keep this order.
        for (i in 0..4) run {
            tabItems.add(AHBottomNavigationItem(tabTitleIds[i], tabIconIds[i], R.color.colorUnselectedBackground))
        }

        mBinding.bottomNav.removeAllItems()
        mBinding.bottomNav.addItems(tabItems)
        mBinding.bottomNav.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        mBinding.bottomNav.accentColor = ContextCompat.getColor(this, R.color.colorAccent)
        mBinding.bottomNav.inactiveColor = ContextCompat.getColor(this, R.color.colorUnselectedBackground)
        mBinding.bottomNav.setTitleTextSizeInSp(9F, 9F)
        mBinding.bottomNav.setBehaviorTranslationEnabled(false)
        mBinding.bottomNav.setCurrentItem(0)
        mBinding.bottomNav.invalidate()

        mBinding.bottomNav.setOnTabSelectedListener { position, wasSelected ->
            var fragment: Fragment? = null

            when {
                // Positions 0 and 1 (home, search) stay open when signed out; a signed-out tap on
                // 3 shows a dialog and leaves the current fragment in place.
                !UserStore.isLoggedIn(this@HomeActivity) && position > 1 -> {
                    with(this) {
                        val sharePref = this.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                        // The flag defaults to false, so with no stored value a signed-out user
                        // gets the sign-in prompt rather than the coming-soon message.
                        val comingSoonFetaure = sharePref.getBoolean("coming_soon_enable", false)
                        with(AlertDialog.Builder(this@HomeActivity)) {
                            if (comingSoonFetaure) {
                                setMessage(getString(R.string.coming_soon))
                                setPositiveButton(android.R.string.ok, null)
                            }

                            else {
                                setMessage(getString(R.string.please_sign_in_to_continue))
                                setNegativeButton(android.R.string.cancel, null)
                                setPositiveButton(android.R.string.ok, RetryDialogListener(this@HomeActivity))
                                setOnDismissListener(DismissListener(this@HomeActivity))
                            }

                            create().show()
                        }
                    }
                }

                else -> {
                    // Any position outside 0 to 4 leaves fragment null, so the let block below
                    // skips the transaction.
                    when (position) {
                        0 -> fragment = MallHomeFragment()
                        1 -> fragment = DirectoryFragment()
                        2 -> {
                            fragment = VoucherWalletFragment()
                            with(fragment.arguments) {
                                this?.putString("phone_number_prefix", null)
                                this?.putInt("phone_number_length", 0)
                            }
                        }
                        3 -> fragment = CarparkFragment()
                        4 -> fragment = MoreFragment()
                    }

                    fragment?.let {
                        with(supportFragmentManager.beginTransaction()) {
                            replace(R.id.frame_layout, it)
                            commit()
                        }
                    }
                }
            }
            // Returned on every branch, including the one that only shows a dialog.
            true
        }

        openFromExtras()

        val permissionsRequired = mutableListOf<String>()
        // Runtime requests for these permissions only apply from API 33, so older devices skip the
        // whole block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(Manifest.permission.READ_MEDIA_IMAGES)
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(Manifest.permission.READ_MEDIA_AUDIO)
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                permissionsRequired.add(Manifest.permission.READ_MEDIA_VIDEO)
            }

            if(permissionsRequired.isNotEmpty()) {
                val permissions = permissionsRequired.toTypedArray()
                // Request code 1251 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissions, 1251)
            }
        }
    }

    // Routes the launch extras: a notification for a signed-in user, and the tab to open.
    private fun openFromExtras() {
        //START NOTIFICATION NAVIGATION
        val extras = intent.extras
        // Notifications are routed only for a signed-in user, and only when the intent carries
        // extras.
        if (extras != null && UserStore.isLoggedIn(this@HomeActivity)) {
            val notificationModel = NotificationModel(
                "",
                extras.getString("Title", ""),
                extras.getString("Text", ""),
                Integer.parseInt(extras.getString("NotificationType", "0")),
                false,
                extras.getString("RelatedId", ""),
                "", false
            )

            // Types 1 and 2 open the notification list; 21 and 23 go through
            // NotificationNavigator; any other type is ignored.
            when(notificationModel.notificationType) {
                1,2 -> startActivity(Intent(this@HomeActivity, NotificationActivity::class.java))
                21,23 -> NotificationNavigator.openNotification(this@HomeActivity, notificationModel)
            }
        }
        //END NOTIFICATION NAVIGATION

        if (intent.hasExtra("page_position")){
            selectedPage = intent.getIntExtra("page_position", 0)
            // Passed as a 1-based page, so page_position 1 selects tab index 0.
            accept(selectedPage)
        }
    }

    override fun onReset() {
        val loginPageIntent = Intent(this, LoginActivity::class.java)
        // Shares request code 6 with onRefresh, so onActivityResult handles login and signup
        // results the same way.
        startActivityForResult(loginPageIntent, 6)
    }

    override fun onRefresh() {
        val signUpActivity = Intent(this, SignupActivity::class.java)
        // Sends fixed values for "otp_type" and "register_type" to SignupActivity.
        signUpActivity.putExtra("otp_type", 1)
        signUpActivity.putExtra("register_type", 0)
        startActivityForResult(signUpActivity, 6)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // onCreate cannot run twice on one activity (its saved state restores once, and the
        // receiver would be registered again), so only the new extras are routed.
        setIntent(intent)
        openFromExtras()
    }

    private val refreshReceiver: UnauthorizedReceiver = object : UnauthorizedReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            super.onReceive(context, intent)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            // Code 901 restarts the task on page 1 and then also opens ViewQrActivity for request
            // 111; this class has no branch of its own for 111.
            if (data?.hasExtra("redirect_and_finish") == true && data.getIntExtra("redirect_and_finish", 0) == 901) {
                val homeActivity = Intent(this, HomeActivity::class.java)
                // makeRestartActivityTask plus CLEAR_TASK drops the current task, so a fresh
                // HomeActivity runs onCreate and reads page_position 1.
                startActivity(Intent.makeRestartActivityTask(homeActivity.component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("page_position", 1))

                val firstTimeUpdateProfile = true
                val updateAddress = false
                val validatePostCode = false
                val viewQrActivity = Intent(this, ViewQrActivity::class.java)
                viewQrActivity.putExtra("first_time_update_profile", firstTimeUpdateProfile)
                viewQrActivity.putExtra("address_is_updated", updateAddress)
                viewQrActivity.putExtra("need_validate_postcode", validatePostCode)
                startActivityForResult(viewQrActivity, 111)
            } else if (data?.hasExtra("redirect_and_finish") == true && data.getIntExtra("redirect_and_finish", 0) == 1) {
                val homeActivity = Intent(this, HomeActivity::class.java)
                startActivity(Intent.makeRestartActivityTask(homeActivity.component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("page_position", 1))
            }

            else {
                // An OK result without a known redirect code only moves the selection to tab index
                // 0.
                this@HomeActivity.accept(1)
            }
        }
    }

    /**
     * Values outside 1 to 5, including 0 and negatives, map to -1 and are dropped by takeIf,
     * leaving the current tab unchanged.
     */
    override fun accept(page: Int) { // maps a 1-based page position to the bottom navigation tab index
        when (page) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            else -> -1
        }.takeIf { it >= 0 }?.let {
            mBinding.bottomNav.setCurrentItem(it)
            mBinding.bottomNav.invalidate()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1251) {
            // An empty grantResults array makes any() false, so no toast is shown in that case.
            if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                UtilsKt.showToast(this, R.string.missing_permission, false, 0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun startWithPage (context: Context, page: Int) {
            val homeActivity = Intent(context, HomeActivity::class.java)
            context.startActivity(Intent.makeRestartActivityTask(homeActivity.component)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("page_position", page)
            )
        }
    }
}
