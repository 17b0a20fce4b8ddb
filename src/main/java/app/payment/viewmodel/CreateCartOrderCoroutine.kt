/*
 * Builds an order-creation request from the payment request's total value, points used and items,
 * then emits the executeSafely result together with the original request.
 */
package app.payment.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.request.RequestOrderCreationModel
import app.network.ApiCall
import app.payment.model.RequestPaymentModel
import app.payment.model.WrapperPaymentResponse
import app.repo.CreateOrderCoroutine
import app.repo.WalletRepo

suspend fun LiveDataScope<WrapperPaymentResponse>.createCartOrderCoroutine(requestPaymentModel: RequestPaymentModel){
    val requestOrderCreationModel = RequestOrderCreationModel(requestPaymentModel.totalValue,requestPaymentModel.pointUsed,requestPaymentModel.items)
    val walletRepo = WalletRepo()
    val result = ApiCall.executeSafely(CreateOrderCoroutine(
            walletRepo,
            requestOrderCreationModel
        ))
    // The third wrapper field is left null here, as it is in addCartsCoroutine.
    emit(
        WrapperPaymentResponse(result, requestPaymentModel, null)
    )
}
