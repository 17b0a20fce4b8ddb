package app.wallet.voucher.event.myqr

import app.model.loyalty.Campaign
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import androidx.lifecycle.Observer

/**
 * Names the sign-up campaign, when there is one, in the welcome dialog's title. An error or an
 * empty list leaves the dialog as it is.
 */
class WelcomeResultObserver(private val dialog: WelcomeDialog) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) {
        if (value.status == ResourceStatus.SUCCESS) {
            val campaign = (value.data as? List<*>)?.firstOrNull() as? Campaign
            if (campaign != null) {
                dialog.mBinding.titleText.text = campaign.campaignName
            }
        }
    }
}
