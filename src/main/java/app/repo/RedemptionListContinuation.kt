/*
 * Captures a nullable tenantId, and the campaign request runs only when the returned lambda is
 * invoked.
 */
package app.repo

import app.response.model.RedemptionResult
import retrofit2.Response

fun RedemptionListContinuation(repo: MallTenantRepo, tenantId: String?): suspend () -> Response<RedemptionResult> = {
    repo.mallTenantApi.getGiftRedemptionCampaign(tenantId)
}
