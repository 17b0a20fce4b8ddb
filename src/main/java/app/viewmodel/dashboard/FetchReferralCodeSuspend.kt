/*
 * Emits one value into the calling liveData block: the ReferralCodeCont result on a new UserRepo,
 * run through ApiCall.executeSafely.
 */
package app.viewmodel.dashboard

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.ReferralCodeCont
import app.repo.UserRepo

suspend fun LiveDataScope<Any>.getReferralCodeData(){
	val repo = UserRepo()
	
	val result = ApiCall.executeSafely(ReferralCodeCont(repo))
	this.emit(result)
}
