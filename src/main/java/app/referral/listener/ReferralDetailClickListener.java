/*
 * Click handler that opens ReferralDetailActivity for the campaign held in the referral view
 * model's recent value, passing it as the "campaign" extra.
 */
package app.referral.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.model.loyalty.CampaignRefer;

import com.mall.settingconfig.view.activity.referral.ReferralActivity;
import com.mall.settingconfig.view.activity.referral.ReferralDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralDetailClickListener implements View.OnClickListener 
{
    public final ReferralActivity activity;

    public ReferralDetailClickListener(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) 
    {
        ReferralActivity context = activity;
        CampaignRefer campaign = ReferralActivity.getViewModel(context).recent.getValue();
        // Before the campaign has loaded the value is null, and the click does nothing.
        if (campaign != null) {
            ComponentActivity componentActivity = context;
            Intrinsics.checkNotNullParameter(componentActivity, "context");
            Intrinsics.checkNotNullParameter(campaign, "campaignReferModel");
            Intent intent = new Intent(componentActivity, ReferralDetailActivity.class);
            intent.putExtra("campaign", campaign);
            // The activity is started for result with ReferralActivity's requestCode, so the
            // result comes back to ReferralActivity tagged with that code.
            componentActivity.startActivityForResult(intent, context.requestCode);
        }

    }
}
