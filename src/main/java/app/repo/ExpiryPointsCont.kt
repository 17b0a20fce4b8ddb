package app.repo

/**
 * Calls walletApi directly, so any exception from it propagates to the caller.
 */
suspend fun expiryPointsCont( repo: WalletRepo) = repo.walletApi.getExpiringPoints()
