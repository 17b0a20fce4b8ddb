package app.repo

/**
 * Passes status unchanged to filter the gift redemption rewards list.
 */
suspend fun MallTenantRepo.giftRedemptionListAction(status: String) = getMallTenantApi.getGiftRedemptionRewards(status)
