/*
 * Looks up a single wallet card by its id through walletApi.getWalletCard.
 */
package app.repo

import app.data.points.Voucher
import retrofit2.Response

suspend fun WalletRepo.getVoucherDetail(cardId: String): Response<Voucher> {
    return walletApi.getWalletCard(cardId)
}
