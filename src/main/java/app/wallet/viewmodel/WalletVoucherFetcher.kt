package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.response.model.TakeSkipRange
import app.repo.TransactionVouchersContinuation
import app.repo.WalletRepo

/**
 * Wrapped in executeSafely; emits exactly one TakeSkipRange per requested page.
 */
suspend fun LiveDataScope<TakeSkipRange>.walletVouchers(page: Int, pageSize: Int) =
    executeSafely(TransactionVouchersContinuation(WalletRepo(), page, pageSize)).run {
        emit(TakeSkipRange(this, pageSize, page))
    }
