package app.repo

/**
 * Captures tenant and category filter so the trade category lookup runs only when invoked.
 */
@DebugMetadata(c = "com.mall.core.repo.MallTenantRepo\$getTradeCategoryListByAllFilter\$2", f = "MallTenantRepo.kt", i = [], l = [68], m = "invokeSuspend", n = [], s = [])
internal class TradeCategoryListContinuation(
    private val repo: MallTenantRepo,
    private val tenantId: String,
    private val categoryFilter: String,
) {
    suspend operator fun invoke(): Any? =
        repo.getMallTenantApi().getTradeCategoryList(tenantId = tenantId, categoryName = categoryFilter)
}
