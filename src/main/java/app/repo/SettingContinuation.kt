/*
 * Wraps the argument-free getUserSetting call on the repository's settingApi so that it runs only
 * when invoke is called.
 */
package app.repo

import retrofit2.Response
import app.common.model.SettingModel

@DebugMetadata(c = "com.mall.core.repo.SettingRepo\$getSetting\$2", f = "SettingRepo.kt", i = [], l = [41], m = "invokeSuspend", n = [], s = [])
internal class SettingContinuation(
    private val repo: SettingRepo,
) : suspend () -> Response<SettingModel> {
    override suspend fun invoke(): Response<SettingModel> =
        repo.settingApi.getUserSetting()
}
