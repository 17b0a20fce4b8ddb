package app.repo

@DebugMetadata(c = "com.mall.core.repo.MallTenantRepo\$redeemGWP\$2", f = "MallTenantRepo.kt", i = [], l = [24], m = "invokeSuspend", n = [], s = [])
internal class RedeemGwpContinuation(
    private val repo: MallTenantRepo,
    private val gwpId: Long,
) {
    /**
     * The gwpId is sent as redeemReward's promotionId argument.
     */
    suspend operator fun invoke(): Any? =
        repo.getMallTenantApi().redeemReward(promotionId = gwpId)
}
