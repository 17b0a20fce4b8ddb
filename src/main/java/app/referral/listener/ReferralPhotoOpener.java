/*
 * Zero-argument callback that opens PhotoViewerActivity for a campaign's photo from the referral
 * detail screen. The photo URL is read when the callback is invoked, not when it is built. The
 * viewer is started for result with the detail activity's requestCode.
 */
package app.referral.listener;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.model.loyalty.CampaignRefer;

import com.mall.settingconfig.view.activity.referral.ReferralDetailActivity;
import com.mall.uibase.view.PhotoViewerActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferralPhotoOpener extends Lambda implements Function0
{
    public final CampaignRefer campaign;
    public final ReferralDetailActivity activity;

    @Override
    public Object invoke()
    {
        String photoUrl = campaign.getPhotoUrl();
        ComponentActivity context = activity;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        // With no photo URL the "url" extra is left out entirely.
        if (photoUrl != null) {
            intent.putExtra("url", photoUrl);
        }
        context.startActivityForResult(intent, activity.requestCode);
        // Returns Unit because Function0 must yield an object; callers get no value from it.
        return Unit.INSTANCE;
    }

    public ReferralPhotoOpener(CampaignRefer campaign, ReferralDetailActivity activity) {
        super(0);
        this.campaign = campaign;
        this.activity = activity;
    }
}
