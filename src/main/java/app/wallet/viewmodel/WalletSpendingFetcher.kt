/*
 * Fetches one page of spending transactions through executeSafely and wraps the result with
 * pageSize and page, so the observer gets the paging values along with the data.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.response.model.TakeSkipRange
import app.repo.TransactionSpendingsContinuation
import app.repo.WalletRepo

/**
 * Wrapped in executeSafely; emits exactly one TakeSkipRange per call.
 */
suspend fun LiveDataScope<TakeSkipRange>.walletSpendings(page: Int, pageSize: Int) =
    executeSafely(TransactionSpendingsContinuation(WalletRepo(), page, pageSize)).run {
        emit(TakeSkipRange(this, pageSize, page))
    }
