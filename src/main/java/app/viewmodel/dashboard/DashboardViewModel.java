package app.viewmodel.dashboard;

import app.model.loyalty.CampaignRefer;
import app.model.member.ReferralCodeModel;

import k.q.v;
import androidx.lifecycle.ViewModel;

/**
 * View model for the home screen
 */
public final class DashboardViewModel extends ViewModel {

    //Holds the referral summary data
    public final v<ReferralCodeModel> summary;
    //Holds recent campaign data
    public final v<CampaignRefer> recent;

    /**
     * Both holders are final and created here, so summary and recent are never null.
     */
    public DashboardViewModel() {
        this.summary = new v<>();
        this.recent = new v<>();
    }
}
