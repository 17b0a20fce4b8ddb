/*
 * Requests a pre-approval link through ApiCall.executeSafely and emits the single Resource result
 * to whichever LiveData collects this scope.
 */
package app.payment.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.PreApprovalLinkAction
import app.repo.WalletRepo

suspend fun LiveDataScope<Resource<Any>>.getPreApprovalLinkCoroutine(){
    val walletRepo = WalletRepo()
    emit(ApiCall.executeSafely(PreApprovalLinkAction(walletRepo)))
}
