package app.viewmodel.dashboard;

import app.model.loyalty.CampaignRefer;
import app.model.member.ReferralCodeModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * View model for the home screen
 */
public final class DashboardViewModel extends ViewModel {

    //Holds the referral summary data
    public final MutableLiveData<ReferralCodeModel> summary;
    //Holds recent campaign data
    public final MutableLiveData<CampaignRefer> recent;

    /**
     * Both holders are final and created here, so summary and recent are never null.
     */
    public DashboardViewModel() {
        this.summary = new MutableLiveData<>();
        this.recent = new MutableLiveData<>();
    }
}
