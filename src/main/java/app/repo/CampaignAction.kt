package app.repo

/**
 * Fetches the sign-up campaign from the tenant API; takes no parameters.
 */
suspend fun MallTenantRepo.campaignAction() = getMallTenantApi.getSignUpCampaign()
