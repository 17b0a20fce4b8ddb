/*
 * Builds a suspend lambda that fetches one tenant's shop details later.
 */
package app.repo

fun GetShopDetailsContinuation(repo: MallTenantRepo, tenantCode: String) = suspend { repo.mallTenantApi.getShopDetails(tenantCode) }
