package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.WalletRepo
import app.repo.terminalAction

/**
 * Emits the member's open terminal transaction, if any, once.
 */
suspend fun LiveDataScope<Resource<Any>>.terminal() {
    val walletRepo = WalletRepo()
    emit(ApiCall.executeSafely { walletRepo.terminalAction() })
}
