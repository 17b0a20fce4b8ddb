package app.repo

/**
 * Redemptions are looked up by tenantId through the gift redemption campaign endpoint.
 */
suspend fun MallTenantRepo.getRedemptionList(tenantId: String): ResponseContainer<Redemption> {
    return mallTenantApi.getGiftRedemptionCampaign(tenantId)
}
