/*
 * Charges an order with a saved card by passing the order id and card token to
 * PaymentChargeContinuation, then emits the single Resource from executeSafely.
 */
package app.payment.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.PaymentChargeContinuation
import app.repo.WalletRepo

suspend fun LiveDataScope<Resource<Any>>.paymentChargeCardCoroutine(orderId:String, cardToken:String){
    val walletRepo = WalletRepo()
    emit(ApiCall.executeSafely(PaymentChargeContinuation(walletRepo,orderId,cardToken)))
}
