package app.repo

import app.model.request.RequestSelectVoucher

/**
 * type and token are both Strings, so argument order must match selectVouchers.
 */
suspend fun WalletRepo.selectVouchersContinuation(data: RequestSelectVoucher,type:String,token:String) = getWalletApi().selectVouchers(data,type,token)
