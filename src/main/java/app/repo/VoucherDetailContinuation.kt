package app.repo

/**
 * cardId is sent as the wallet card id; the result is wrapped as Voucher.
 */
suspend fun WalletRepo.getVoucherDetail(cardId: String): ResponseContainer<Voucher> {
    return walletApi.getWalletCard(cardId)
}
