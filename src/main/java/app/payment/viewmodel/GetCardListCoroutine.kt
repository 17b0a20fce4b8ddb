/*
 * Fetches the saved card list once through ApiCall.executeSafely and emits the resulting Resource
 * to the observing LiveData.
 */
package app.payment.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.GetCardsCoroutine
import app.repo.WalletRepo

suspend fun LiveDataScope<Resource<Any>>.getCardListCoroutine() {
    val walletRepo = WalletRepo()
    val result = ApiCall.executeSafely<Any>(GetCardsCoroutine(walletRepo))
    emit(result)
}
