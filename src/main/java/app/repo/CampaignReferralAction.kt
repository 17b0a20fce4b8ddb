package app.repo

/**
 * Fetches the referral campaign from the tenant API; takes no parameters.
 */
suspend fun MallTenantRepo.campaignReferralAction() = getMallTenantApi.getReferralCampaign()
