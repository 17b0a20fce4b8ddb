package app.repo

@DebugMetadata(c = "com.mall.core.repo.SettingRepo\$getPromotionList\$2", f = "SettingRepo.kt", i = [], l = [26], m = "invokeSuspend", n = [], s = [])
internal class PromotionListContinuation(
    private val repo: SettingRepo,
    private val page: Int,
    private val pageSize: Int,
) {
    /**
     * Page and pageSize are passed by name, so their order here does not matter.
     */
    suspend operator fun invoke(): Any? =
        repo.getSettingApi().getPromotions(page = page, pageSize = pageSize)
}
