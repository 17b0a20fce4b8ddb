/*
 * Sends the request's items to WalletRepo.addCarts and emits the result, wrapped together with the
 * originating request, so the observer can pair them.
 */
package app.payment.viewmodel

import androidx.lifecycle.LiveDataScope
import app.payment.model.RequestPaymentModel
import app.payment.model.WrapperPaymentResponse
import app.repo.WalletRepo

suspend fun LiveDataScope<WrapperPaymentResponse>.addCartsCoroutine(requestPaymentModel: RequestPaymentModel) {
    val walletRepo = WalletRepo()
    val result = walletRepo.addCarts(requestPaymentModel.items)
        emit(
            WrapperPaymentResponse(
                result,
                requestPaymentModel,
                null
            )
        )
}
