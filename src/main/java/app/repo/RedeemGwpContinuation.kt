/*
 * Defers redemption of the reward with id gwpId: invoke passes it as rewardId to
 * mallTenantApi.redeemReward and returns the ResultModel Response.
 */
package app.repo

import retrofit2.Response
import app.response.model.ResultModel

@DebugMetadata(c = "com.mall.core.repo.MallTenantRepo\$redeemGWP\$2", f = "MallTenantRepo.kt", i = [], l = [24], m = "invokeSuspend", n = [], s = [])
internal class RedeemGwpContinuation(
    private val repo: MallTenantRepo,
    private val gwpId: Long,
) : suspend () -> Response<ResultModel> {
    override suspend fun invoke(): Response<ResultModel> =
        repo.mallTenantApi.redeemReward(rewardId = gwpId)
}
