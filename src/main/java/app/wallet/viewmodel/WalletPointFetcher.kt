package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.repo.WalletRepo
import app.repo.getTransactionPoints
import app.response.model.TakeSkipRange

/**
 * Wrapped in executeSafely; emits exactly one TakeSkipRange per requested page of point
 * transactions.
 */
suspend fun LiveDataScope<TakeSkipRange>.walletPoints(page: Int, pageSize: Int) =
    executeSafely { WalletRepo().getTransactionPoints(page, pageSize) }.run {
        emit(TakeSkipRange(this, pageSize, page))
    }
