package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.WalletRepo
import app.response.model.TakeSkipRange

suspend fun LiveDataScope<Any>.VouchersCoroutine(skip: Int, take: Int) {
    val walletRepo = WalletRepo()
    // The repo takes take before skip; the wrapper keeps both with the response.
    val response = ApiCall.executeSafely { walletRepo.vouchersContinuation(take, skip) }
    val wrappedResponse = TakeSkipRange(response, skip, take)
    emit(wrappedResponse)
}
