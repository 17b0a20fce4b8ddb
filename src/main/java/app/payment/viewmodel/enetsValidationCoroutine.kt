package app.payment.viewmodel

import androidx.lifecycle.LiveDataScope
import app.data.points.ValidateBodyModel
import app.network.ApiCall
import app.payment.model.WrapperValidateENets
import app.repo.WalletRepo
import app.repo.validateENetsPaymentContinuation

/**
 * Hands the gateway's transaction result, with its hmac and key id, to the server for checking and
 * emits the answer once; OrderCheckObserver reads it.
 */
suspend fun LiveDataScope<WrapperValidateENets>.enetsValidationCoroutine(hmac: String, keyId: String, body: ValidateBodyModel) {
    val walletRepo = WalletRepo()
    emit(WrapperValidateENets(ApiCall.executeSafely { walletRepo.validateENetsPaymentContinuation(hmac, keyId, body) }, null))
}
