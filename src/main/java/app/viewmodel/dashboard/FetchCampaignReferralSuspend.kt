/*
 * Emits one value into the calling liveData block: the result of CampaignReferralAction on a new
 * MallTenantRepo, run through ApiCall.executeSafely.
 */
package app.viewmodel.dashboard

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.CampaignReferralAction
import app.repo.MallTenantRepo

suspend fun LiveDataScope<Any>.getCampaignReferralData(){
	val repo = MallTenantRepo()
	
	val result = ApiCall.executeSafely(CampaignReferralAction(repo))
	this.emit(result)
}
