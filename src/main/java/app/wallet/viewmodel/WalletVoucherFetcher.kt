package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.apiCall
import app.response.model.TakeSkipRange
import app.repo.TransactionVouchersContinuation
import app.data.repo.WalletRepo

/**
 * Wrapped in apiCall; emits exactly one TakeSkipRange per requested page.
 */
suspend fun LiveDataScope<TakeSkipRange>.walletVouchers(page: Int, pageSize: Int) =
    apiCall(TransactionVouchersContinuation(WalletRepo(), page, pageSize)).run {
        emit(TakeSkipRange(this, pageSize, page))
    }
