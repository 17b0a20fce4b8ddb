package app.repo

@DebugMetadata(c = "com.mall.core.repo.SettingRepo\$getPlayGameList\$2", f = "SettingRepo.kt", i = [], l = [29], m = "invokeSuspend", n = [], s = [])
internal class PlayGameListContinuation(
    private val repo: SettingRepo,
    private val tenantId: String,
    private val pageIndex: Int,
    private val pageSize: Int,
) {
    /**
     * Arguments go by position (tenantId, pageIndex, pageSize), so keep this order if getGames
     * changes.
     */
    suspend operator fun invoke(): Any? =
        repo.getSettingApi().getGames(tenantId, pageIndex, pageSize)
}
