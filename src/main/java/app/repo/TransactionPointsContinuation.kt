package app.repo

/**
 * Paging values go to the points endpoint without checks or clamping.
 */
suspend fun WalletRepo.getTransactionPoints(skip: Int, limit: Int): ResponseContainer<Voucher> {
    return walletApi.getPointTransactions(skip, limit)
}
