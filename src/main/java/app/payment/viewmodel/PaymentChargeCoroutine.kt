/*
 * Builds the same PaymentChargeContinuation as paymentChargeCardCoroutine, but passes a nonce as
 * the second argument instead of a card token, and emits one Resource.
 */
package app.payment.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.PaymentChargeContinuation
import app.repo.WalletRepo

suspend fun LiveDataScope<Resource<Any>>.paymentChargeCoroutine(orderId:String, nonce:String){
    val walletRepo = WalletRepo()
    emit(ApiCall.executeSafely(PaymentChargeContinuation(walletRepo,orderId,nonce)))
}
