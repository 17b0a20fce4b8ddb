package app.repo

import app.data.points.VoucherGroup
import retrofit2.Response

/**
 * Returns the voucher groups of the wallet list, unlike the single items of the transaction
 * history calls.
 */
suspend fun WalletRepo.getVouchers(skip: Int, limit: Int): Response<List<VoucherGroup>> {
    return walletApi.getWalletList(skip, limit)
}
