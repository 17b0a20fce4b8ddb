package app.repo

/**
 * pageSize comes before pageNumber; both are Ints, so a swap still compiles.
 */
suspend fun MallTenantRepo.spinAndWinCampaignContinuation(tenantCode: String,pageSize:Int,pageNumber:Int) = getMallTenantApi().getSpinAndWinCampaign(tenantCode,pageSize,pageNumber)
