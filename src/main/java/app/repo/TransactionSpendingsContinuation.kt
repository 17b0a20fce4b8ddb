package app.repo

/**
 * Spendings use their own endpoint; skip and limit are forwarded unchanged.
 */
suspend fun WalletRepo.getTransactionSpendings(skip: Int, limit: Int): ResponseContainer<Voucher> {
    return walletApi.getSpendings(skip, limit)
}
