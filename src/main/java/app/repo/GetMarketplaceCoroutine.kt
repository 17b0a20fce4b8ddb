package app.repo

/**
 * The marketplace id is a Long, and exceptions propagate because nothing wraps them.
 */
suspend fun WalletRepo.Companion.getMarketplace(repo: WalletRepo, marketplaceId: Long) = getWalletApi(repo).getMarketplaceItem(marketplaceId)
