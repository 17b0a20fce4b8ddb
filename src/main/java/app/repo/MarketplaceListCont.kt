/*
 * Defers a paged, sorted marketplace request built from query fields.
 */
package app.repo

fun MarketplaceListCont(
    repo: WalletRepo,
    query: MarketplaceQuery
) = suspend { repo.walletApi.getMarketplaceList(query.page, query.size, query.sort) }
