package app.repo

/**
 * Returns the raw API result; no Resource wrapping is applied here.
 */
suspend fun MallTenantRepo.getShopDetailsContinuation(tenantCode: String) = getMallTenantApi().getShopDetails(tenantCode)
