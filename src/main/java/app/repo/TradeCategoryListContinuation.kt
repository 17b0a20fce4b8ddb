/*
 * Defers a trade-category query with two nullable filters, and invoke forwards them to
 * mallTenantApi.getTradeCategoryList.
 */
package app.repo

import retrofit2.Response
import app.model.loyalty.TradeCategory

@DebugMetadata(c = "com.mall.core.repo.MallTenantRepo\$getTradeCategoryListByAllFilter\$2", f = "MallTenantRepo.kt", i = [], l = [68], m = "invokeSuspend", n = [], s = [])
internal class TradeCategoryListContinuation(
    private val repo: MallTenantRepo,
    private val tenantId: String?,
    private val categoryFilter: String?,
) : suspend () -> Response<List<TradeCategory>> {
    /**
     * tenantId is sent as propertyId and categoryFilter as levelName.
     */
    override suspend fun invoke(): Response<List<TradeCategory>> =
        repo.mallTenantApi.getTradeCategoryList(propertyId = tenantId, levelName = categoryFilter)
}
