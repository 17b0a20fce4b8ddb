package app.redemption.ui

import android.content.DialogInterface
import androidx.lifecycle.liveData
import app.viewmodel.RedeemGwpJob
import com.mall.tenantmall.view.redemption.RewardDetailActivity
import kotlinx.coroutines.Dispatchers

/**
 * OK on the detail screen's redeem dialog: redeems the shown reward (RedeemGwpJob) and hands the
 * result to the activity's redeemObserver. Without a reward nothing is sent.
 */
class RedeemConfirmListener(private val activity: RewardDetailActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val rewardId = activity.reward?.rewardId ?: return
        activity.showLoading()
        liveData(Dispatchers.IO) {
            RedeemGwpJob(rewardId)(this)
        }.observe(activity, activity.redeemObserver)
    }
}
