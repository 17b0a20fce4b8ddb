/*
 * Opens a confirmation dialog over RewardDetailActivity when the redeem control is clicked. Only
 * the OK button has a listener, a RedeemConfirmListener built with the same activity.
 */
package app.redemption.ui;

import android.view.View;

import com.mall.tenantmall.view.redemption.RewardDetailActivity;
import com.onegalleface.ogf.R;

public final class RedeemClickListener implements View.OnClickListener {
    public final RewardDetailActivity activity;

    public RedeemClickListener(RewardDetailActivity rewardDetailActivity) {
        this.activity = rewardDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        RewardDetailActivity rewardDetailActivity = this.activity;
        // Asks for confirmation before the reward is redeemed
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(rewardDetailActivity);
        builder.setTitle(R.string.campaign);
        builder.setMessage(R.string.are_you_sure_to_redeem_now);
        builder.setPositiveButton(android.R.string.ok, new RedeemConfirmListener(rewardDetailActivity));
        // With a null listener, the No button just dismisses the dialog and runs no callback.
        builder.setNegativeButton(android.R.string.no, null);
        builder.show();
    }
}
