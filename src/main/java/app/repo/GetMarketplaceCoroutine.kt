package app.repo

/**
 * Returns a suspend lambda that calls getReward with the given marketplaceId when invoked.
 */
fun GetMarketplaceCoroutine(repo: WalletRepo, marketplaceId: Long) = suspend { repo.walletApi.getReward(marketplaceId) }
