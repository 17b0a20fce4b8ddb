package app.repo

/**
 * The raw getCart result is returned, and exceptions propagate to the caller.
 */
suspend fun WalletRepo.Companion.getCarts(repo: WalletRepo) = getWalletApi(repo).getCart()
