/*
 * Defers a paged spin-and-win campaign request for an optional tenant code.
 */
package app.repo

fun SpinAndWinCampaignContinuation(repo: MallTenantRepo, tenantCode: String?,pageSize:Int,pageNumber:Int) = suspend { repo.mallTenantApi.getSpinAndWinCampaign(tenantCode,pageSize,pageNumber) }
