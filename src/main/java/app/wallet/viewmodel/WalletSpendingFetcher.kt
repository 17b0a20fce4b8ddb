package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.apiCall
import app.response.model.TakeSkipRange
import app.repo.TransactionSpendingsContinuation
import app.data.repo.WalletRepo

/**
 * Wrapped in apiCall; emits exactly one TakeSkipRange per call.
 */
suspend fun LiveDataScope<TakeSkipRange>.walletSpendings(page: Int, pageSize: Int) =
    apiCall(TransactionSpendingsContinuation(WalletRepo(), page, pageSize)).run {
        emit(TakeSkipRange(this, pageSize, page))
    }
