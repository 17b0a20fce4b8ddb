/*
 * Puts reward serial numbers into a one-entry map request body and emits the wallet repository's
 * QR-code action result, guarded by ApiCall.executeSafely.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.WalletRepo
import app.repo.rewardQrCodeAction

suspend fun LiveDataScope<Resource<Any>>.QrTokenCoroutine(serialNumbers: List<String>) {
    val requestBody = HashMap<String, List<String>>()
    // The list is stored as given, so an empty list still yields a body with this key.
    requestBody["SerialNumbers"] = serialNumbers

    val walletRepo = WalletRepo()
    emit(ApiCall.executeSafely { walletRepo.rewardQrCodeAction(requestBody) })
}
