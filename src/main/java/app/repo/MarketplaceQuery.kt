package app.repo

/**
 * The paging and sort of a marketplace list request: page goes out as skip, size as take and sort
 * as marketplaceType.
 */
data class MarketplaceQuery(val page: Int, val size: Int, val sort: Int)
