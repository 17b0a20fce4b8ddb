/*
 * Shows the interest list as tickable tags and lets the member save the ticked set. onCreate reads
 * the first-time flag and gets both view models. Only when a network is active does it start
 * loading the list, on the IO dispatcher inside the interest view model's scope, and the observer
 * fields take the results. loadInterests turns interestList into tags, ticking those in the stored
 * profile, and getCheckedInterests reads the same selected flags back. So interestList must be
 * filled before loadInterests runs. Each tag's listener is given its tag and its model.
 */
package com.mall.wallet.view.myqr

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.model.member.InterestModel
import app.model.member.UserModel
import app.model.resource.Resource
import app.storage.GsonHolder
import app.ui.binding3.TagsScrollBinding
import app.wallet.viewmodel.InterestsCoroutine
import app.wallet.viewmodel.ProfileViewModel
import app.wallet.viewmodel.ViewQrViewModel
import app.wallet.voucher.event.myqr.InterestCheckClickListener
import app.wallet.voucher.event.myqr.MyInterestClickListener
import app.wallet.voucher.event.myqr.MyInterestListObserver
import app.wallet.voucher.event.myqr.MyInterestRefreshObserver
import app.wallet.voucher.event.myqr.MyInterestSaveObserver
import app.wallet.voucher.event.myqr.MyInterestStateObserver
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

/**
 * The member's interests as tags to tick. Save sends the ticked ones; on a first time profile update
 * ("first_time_update") they go with the profile completion and the result asks the caller to
 * finish too.
 */
class MyInterestActivity : BaseActivity() {

    /**
     * Set first in onCreate. loadInterests adds its tags to this binding's tagLayout, so it must
     * not run before onCreate.
     */
    lateinit var mBinding: TagsScrollBinding

    /**
     * Starts empty. loadInterests builds one tag per entry and getCheckedInterests reads their
     * selected flags, so both see nothing until this list is filled.
     */
    @JvmField
    var interestList = ArrayList<InterestModel>()

    /** Scope of the interest list and save requests. */
    var qrModel: ViewQrViewModel? = null

    @JvmField
    var profileViewModel: ProfileViewModel? = null

    /**
     * Read once from the "first_time_update" extra and false when that extra is absent.
     */
    var isFirstTimeUpdate = false

    /**
     * Starts equal to isFirstTimeUpdate.
     */
    @JvmField
    var redirectAndFinish = false

    /**
     * Receives what the interest list request started at the end of onCreate emits.
     */
    val listObserver: Observer<Any> = MyInterestListObserver(this)

    /** Result of a first time profile completion. */
    @JvmField
    val saveObserver = MyInterestStateObserver(this)

    /** Result of an interests update. */
    @JvmField
    val cacheObserver = MyInterestRefreshObserver(this)

    /** The reloaded profile, stored before this screen finishes. */
    @JvmField
    val profileObserver = MyInterestSaveObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_interest)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)

        isFirstTimeUpdate = intent?.getBooleanExtra("first_time_update", false) ?: false
        redirectAndFinish = isFirstTimeUpdate

        qrModel = ViewModelProvider(this).get(ViewQrViewModel::class.java)
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        // The save button; its listener holds this activity.
        findViewById<TextView>(R.id.nextBtn)?.setOnClickListener(MyInterestClickListener(this))

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the screen stays empty: no loading indicator is shown and the
        // list is never requested.
        if (connectivityManager.activeNetworkInfo == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }
        qrModel?.let { model ->
            showLoading()
            // The block runs on the IO dispatcher within the view model's scope, so clearing that
            // view model cancels it. Observing with this activity ties delivery to its lifecycle.
            liveData(model.viewModelScope.coroutineContext + Dispatchers.IO) { InterestsCoroutine() }
                .observe(this, listObserver)
        }
    }

    /**
     * One tag per interest. The member's saved interests, from the stored profile, start ticked.
     */
    fun loadInterests() {
        // The stored profile JSON under "user". When user is null or has no interests, saved is
        // empty and no tag starts ticked.
        val user = GsonHolder.gson.fromJson(
            getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("user", ""),
            UserModel::class.java
        )
        val saved = user?.interests ?: emptyList()
        // Clears earlier tags, so a second call rebuilds the layout instead of adding duplicates.
        mBinding.tagLayout.removeAllViews()
        for (interest in interestList) {
            // Matching uses InterestModel's equals. It overwrites any earlier selected flag with
            // the stored profile's state.
            interest.selected = saved.contains(interest)
            val tag = CheckedTextView(this)
            tag.text = interest.name
            tag.isChecked = interest.selected
            // These values are pixels, not dp.
            tag.setPadding(24, 12, 24, 12)
            tag.setOnClickListener(InterestCheckClickListener(tag, interest))
            mBinding.tagLayout.addView(
                tag,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    /**
     * Ticked interests in interestList order; the list is empty when none is ticked.
     */
    fun getCheckedInterests(): ArrayList<InterestModel> {
        val checked = ArrayList<InterestModel>()
        for (interest in interestList) {
            if (interest.selected) {
                checked.add(interest)
            }
        }
        return checked
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up leaves without saving.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
