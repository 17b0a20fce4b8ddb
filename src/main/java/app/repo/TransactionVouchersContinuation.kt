package app.repo

/**
 * Voucher transactions come from the reward history endpoint, paged by skip/limit.
 */
suspend fun WalletRepo.getTransactionVouchers(skip: Int, limit: Int): ResponseContainer<Voucher> {
    return walletApi.getRewardHistory(skip, limit)
}
