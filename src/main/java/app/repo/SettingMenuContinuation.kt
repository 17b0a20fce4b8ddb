/*
 * Wraps settingApi.getMenuList as a suspending function whose invoke returns the Response holding
 * the list of FormField entries.
 */
package app.repo

import retrofit2.Response
import app.common.model.FormField

@DebugMetadata(c = "com.mall.core.repo.SettingRepo\$getSettingMenu\$2", f = "SettingRepo.kt", i = [], l = [38], m = "invokeSuspend", n = [], s = [])
internal class SettingMenuContinuation(
    private val repo: SettingRepo,
) : suspend () -> Response<List<FormField>> {
    override suspend fun invoke(): Response<List<FormField>> =
        repo.settingApi.getMenuList()
}
