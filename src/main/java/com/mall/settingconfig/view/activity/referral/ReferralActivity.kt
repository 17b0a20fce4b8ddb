/*
 * Shows the member's referral code and the current referral campaign, which two independent
 * requests started in onCreate fetch. Each request runs on Dispatchers.IO inside a liveData
 * builder and sends its Resource result to a ResultObserver tagged with a type constant. On
 * success that observer stores the data in the view model's summary or recent LiveData. Their
 * display observers then fill the views, so data moves from request to result observer to view
 * model to view. The share button stays hidden and the code view disabled until a code arrives.
 */
package com.mall.settingconfig.view.activity.referral

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.binding.ReferralBinding
import app.model.loyalty.CampaignRefer
import app.model.member.ReferralCodeModel
import app.model.resource.Resource
import app.model.resource.ResourceStatus as Status
import app.picker.ErrorDialogHelper
import app.referral.listener.ReferralCodeCopyListener
import app.referral.listener.ReferralDetailClickListener
import app.referral.listener.ReferralShareClickListener
import app.viewmodel.dashboard.DashboardViewModel
import app.viewmodel.dashboard.getCampaignReferralData
import app.viewmodel.dashboard.getReferralCodeData
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class ReferralActivity : BaseActivity() {

    private lateinit var mBinding: ReferralBinding
    private lateinit var mViewModel: DashboardViewModel

    companion object {
        @JvmStatic
        fun getViewModel(activity: ReferralActivity) = activity.mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = 55

        // Using DataBinding to initialize a view
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_referral)
        mViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)

        // Observing data in a view model
        mViewModel.summary.observe(this, referralCodeObserver)
        mViewModel.recent.observe(this, campaignObserver)
        loadingView = mBinding.progressContainer
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.back_icon)
        titleView?.text = getString(R.string.refer_and_earn)
        // Sharing and copying stay unavailable until referralCodeObserver receives a code.
        mBinding.shareButton.visibility = View.GONE
        mBinding.shareButton.setOnClickListener(ReferralShareClickListener(this))
        mBinding.referralCode.isEnabled = false
        mBinding.referralCode.setOnClickListener(ReferralCodeCopyListener(this))
        mBinding.campaignDescription.setOnClickListener(ReferralDetailClickListener(this))
        // Both requests share one loading view, and the first result to arrive hides it, whether
        // it is a success or an error.
        showLoading()
        // The block runs on Dispatchers.IO while this activity observes the LiveData, and whatever
        // it emits is delivered on the main thread to codeResultObserver.
        liveData(mViewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
            getReferralCodeData()
        }.observe(this, codeResultObserver)
        liveData(mViewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
            getCampaignReferralData()
        }.observe(this, campaignResultObserver)
    }
    // Shows the referral code and enables sharing it
    private val referralCodeObserver = Observer<ReferralCodeModel> { model ->
        mBinding.referralCode.text = model?.code
        mBinding.referralCode.isEnabled = true
        mBinding.shareButton.visibility = View.VISIBLE
    }

    // Shows the campaign title
    private val campaignObserver = Observer<CampaignRefer> { campaign ->
        mBinding.titleText.text = campaign?.title
    }

    /**
     * Property initializers run when the activity is constructed, before onCreate. These observers
     * therefore already exist when onCreate registers them, even though they are declared later.
     */
    private val codeResultObserver = ResultObserver(
        ResultObserver.RESULT_TYPE_REFERRAL_CODE,
        this
    )

    private val campaignResultObserver = ResultObserver(
        ResultObserver.RESULT_TYPE_CAMPAIGN_REFERRAL,
        this
    )

    // Use for Result handling in Observer
    private class ResultObserver constructor(
        private val type : Int,
        private val activity: ReferralActivity
    ) : Observer<Any?> {

        companion object {
            const val RESULT_TYPE_CAMPAIGN_REFERRAL : Int = 0
            const val RESULT_TYPE_REFERRAL_CODE : Int = 1
        }

        // Expects each emitted value to be a non-null Resource. Any status other than SUCCESS or
        // ERROR is ignored and leaves the loading view showing.
        override fun onChanged(value: Any?) {
            val resource = value as Resource<*>?
            val helper = ErrorDialogHelper.instance
            if (type == RESULT_TYPE_REFERRAL_CODE) {
                when (resource!!.status) {
                    Status.SUCCESS -> {
                        activity.hideLoading()
                        val result = resource.data as? ReferralCodeModel
                        if (result != null) {
                            // Setting the view model value instead of the views lets
                            // referralCodeObserver do the display. Data of another type is
                            // dropped, but the loading view has still been hidden.
                            activity.mViewModel.summary.value = result
                        }
                    }
                    Status.ERROR -> {
                        activity.hideLoading()
                        helper.showError(activity, resource.error)
                    }
                    else -> {}
                }
            } else if (type == RESULT_TYPE_CAMPAIGN_REFERRAL) {
                when (resource!!.status) {
                    Status.SUCCESS -> {
                        activity.hideLoading()
                        val result = resource.data as? CampaignRefer
                        if (result != null) {
                            activity.mViewModel.recent.value = result
                            // channelId is parsed as an integer and the card shows only for a
                            // positive value. For example, "12" gives 12 and VISIBLE, while "0",
                            // null or a non-numeric "abc" give 0 and GONE.
                            activity.mBinding.campaignCard.visibility =
                                if ((result.channelId?.toIntOrNull() ?: 0) > 0) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }
                    }
                    Status.ERROR -> {
                        activity.hideLoading()
                        helper.showError(activity, resource.error)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The toolbar's up arrow finishes the activity; other items go to the base class.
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
