package app.repo

/**
 * Returns a ResponseListContainer, unlike the ResponseContainer used by the transaction history
 * calls.
 */
suspend fun WalletRepo.getVouchers(skip: Int, limit: Int): ResponseListContainer<Voucher> {
    return walletApi.getWalletList(skip, limit)
}
