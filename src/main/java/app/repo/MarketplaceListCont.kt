package app.repo

/**
 * Page, size and sort go through unchanged; errors are not wrapped by ApiCall.executeSafely.
 */
suspend fun marketplaceListCont(
    repo: WalletRepo,
    query: MarketplaceQuery
) = repo.walletApi.getMarketplaceList(query.page, query.size, query.sort)
