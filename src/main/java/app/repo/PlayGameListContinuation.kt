/*
 * Captures a SettingRepo with a nullable tenant id and paging values, and invoke forwards them by
 * position to settingApi.getGames.
 */
package app.repo

import retrofit2.Response
import app.model.loyalty.PlayGame

@DebugMetadata(c = "com.mall.core.repo.SettingRepo\$getPlayGameList\$2", f = "SettingRepo.kt", i = [], l = [29], m = "invokeSuspend", n = [], s = [])
internal class PlayGameListContinuation(
    private val repo: SettingRepo,
    private val tenantId: String?,
    private val pageIndex: Int,
    private val pageSize: Int,
) : suspend () -> Response<ArrayList<PlayGame>> {
    /**
     * The arguments go in the order tenantId, pageIndex, pageSize, and tenantId may be null.
     */
    override suspend fun invoke(): Response<ArrayList<PlayGame>> =
        repo.settingApi.getGames(tenantId, pageIndex, pageSize)
}
