/*
 * Emits one value into the calling liveData block: the ClaimPromoCodeAction result for the given
 * code on a new MallTenantRepo.
 */
package app.viewmodel.placeholder

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.ClaimPromoCodeAction
import app.repo.MallTenantRepo

suspend fun LiveDataScope<Any>.claimPromoCode(promoCode: String){
	val repo = MallTenantRepo()
	
	val result = ApiCall.executeSafely(ClaimPromoCodeAction(repo,
			promoCode))
	this.emit(result)
}
