package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.WalletRepo
import app.repo.getVoucherDetail

/**
 * Emits the wallet voucher with the given serial number once.
 */
suspend fun LiveDataScope<Resource<Any>>.voucherDetail(serialNumber: String) {
    val walletRepo = WalletRepo()
    emit(ApiCall.executeSafely { walletRepo.getVoucherDetail(serialNumber) })
}
