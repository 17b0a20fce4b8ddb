package app.repo

@DebugMetadata(c = "com.mall.core.repo.SettingRepo\$getSettingMenu\$2", f = "SettingRepo.kt", i = [], l = [38], m = "invokeSuspend", n = [], s = [])
internal class SettingMenuContinuation(
    private val repo: SettingRepo,
) {
    /**
     * Fetches the menu list; no paging or tenant argument is passed.
     */
    suspend operator fun invoke(): Any? =
        repo.getSettingApi().getMenuList()
}
