/*
 * Fetches one page of vouchers and emits it together with its paging values into an untyped
 * LiveData scope.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.WalletRepo
import app.repo.getVouchers
import app.response.model.TakeSkipRange

suspend fun LiveDataScope<Any>.VouchersCoroutine(take: Int, skip: Int) {
    val walletRepo = WalletRepo()
    // The wrapper keeps both paging values with the response.
    val response = ApiCall.executeSafely { walletRepo.getVouchers(skip, take) }
    // The repository takes skip before take, while this function and TakeSkipRange take take
    // first; take 10, skip 20 becomes getVouchers(20, 10).
    val wrappedResponse = TakeSkipRange(response, take, skip)
    emit(wrappedResponse)
}
