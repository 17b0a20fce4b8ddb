package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.data.points.TerminalModel
import app.response.model.TakeSkipRange
import app.repo.WalletRepo

/**
 * Calls the repository directly, without executeSafely, and emits one result with its paging values.
 */
suspend fun LiveDataScope<TakeSkipRange>.availableVouchers(request: TerminalModel, page: Int, pageSize: Int) =
    WalletRepo().getAvailableVoucher(request, page, pageSize).run {
        emit(TakeSkipRange(this, pageSize, page))
    }
