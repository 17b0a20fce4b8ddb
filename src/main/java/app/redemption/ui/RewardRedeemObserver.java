/*
 * Finishes RewardDetailActivity when a redemption Resource arrives with status ordinal 0. It hides
 * loading, shows a Toast.LENGTH_SHORT message, and returns RESULT_OK with an Intent carrying the
 * int extra "refresh" = 12. Ordinal 1 only hides loading and leaves the screen open.
 */
package app.redemption.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.model.resource.Resource;

import com.mall.tenantmall.view.redemption.RewardDetailActivity;
import com.onegalleface.ogf.R;

public final class RewardRedeemObserver implements Observer {
    public final RewardDetailActivity activity;

    public RewardRedeemObserver(RewardDetailActivity rewardDetailActivity) {
        this.activity = rewardDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardDetailActivity rewardDetailActivity = this.activity;
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                rewardDetailActivity.hideLoading();
            }
        } else {
            rewardDetailActivity.hideLoading();
            Toast.makeText(rewardDetailActivity, rewardDetailActivity.getString(R.string.your_had_been_redeem_your_reward), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("refresh", 12);
            // setResult must come before finish so the caller receives RESULT_OK and the extra.
            rewardDetailActivity.setResult(Activity.RESULT_OK, intent);
            rewardDetailActivity.finish();
        }
    }
}
