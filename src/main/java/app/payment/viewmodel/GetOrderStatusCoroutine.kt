/*
 * Looks up one order's status through executeSafely and emits a single Resource; PaymentManager2
 * passes an empty id when the order has none.
 */
package app.payment.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.OrderStatusCont
import app.repo.WalletRepo

suspend fun LiveDataScope<Resource<Any>>.getOrderStatusCoroutine(orderId:String){
    val walletRepo = WalletRepo()
    emit(ApiCall.executeSafely(OrderStatusCont(walletRepo,orderId)))
}
