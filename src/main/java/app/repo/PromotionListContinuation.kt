/*
 * Captures a SettingRepo and paging values so that invoke can fetch the promotion list from
 * settingApi.getPromotions later.
 */
package app.repo

import retrofit2.Response
import app.common.model.RewardChannelModel

@DebugMetadata(c = "com.mall.core.repo.SettingRepo\$getPromotionList\$2", f = "SettingRepo.kt", i = [], l = [26], m = "invokeSuspend", n = [], s = [])
internal class PromotionListContinuation(
    private val repo: SettingRepo,
    private val page: Int,
    private val pageSize: Int,
) : suspend () -> Response<ArrayList<RewardChannelModel>> {
    /**
     * page goes unchanged into skip and pageSize into take, so page 2 with pageSize 10 gives skip
     * 2 and take 10.
     */
    override suspend fun invoke(): Response<ArrayList<RewardChannelModel>> =
        repo.settingApi.getPromotions(skip = page, take = pageSize)
}
