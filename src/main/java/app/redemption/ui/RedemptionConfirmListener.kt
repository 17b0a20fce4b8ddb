package app.redemption.ui

import android.content.DialogInterface
import androidx.lifecycle.liveData
import app.model.loyalty.RedemptionReward
import app.viewmodel.RedeemGwpJob
import com.mall.tenantmall.view.redemption.OnGoingPromotionActivity
import kotlinx.coroutines.Dispatchers

/**
 * OK on the ongoing-promotions redeem dialog: redeems the row's reward (RedeemGwpJob) and hands
 * the result to the activity's detailObserver, which reloads the list. Without a reward nothing is
 * sent.
 */
class RedemptionConfirmListener(
    private val activity: OnGoingPromotionActivity,
    private val redemptionReward: RedemptionReward
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val rewardId = redemptionReward.reward?.rewardId ?: return
        activity.showLoading()
        liveData(Dispatchers.IO) {
            RedeemGwpJob(rewardId)(this)
        }.observe(activity, activity.detailObserver)
    }
}
