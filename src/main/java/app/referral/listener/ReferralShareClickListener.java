package app.referral.listener;

import android.content.Intent;
import android.view.View;

import app.model.member.ReferralCodeModel;

import com.mall.settingconfig.view.activity.referral.ReferralActivity;
import com.onegalleface.ogf.R;

/**
 * Shares the referral message as plain text through a SEND intent, using the app name title as
 * both the title and the subject.
 */
public final class ReferralShareClickListener implements View.OnClickListener {
    public final ReferralActivity activity;

    public ReferralShareClickListener(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) 
    {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TITLE", this.activity.getString(R.string.app_name_title));
        intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.app_name_title));
        ReferralCodeModel code = ReferralActivity.getViewModel(this.activity).summary.getValue();
        // The message comes from the view model's summary. If the summary has not loaded, the TEXT
        // extra is null and the share carries no body.
        intent.putExtra("android.intent.extra.TEXT", code != null ? code.getShareMessage() : null);
        intent.setType("text/plain");
        this.activity.startActivity(intent);
    }
}
