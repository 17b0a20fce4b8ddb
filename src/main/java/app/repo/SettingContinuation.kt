package app.repo

@DebugMetadata(c = "com.mall.core.repo.SettingRepo\$getSetting\$2", f = "SettingRepo.kt", i = [], l = [41], m = "invokeSuspend", n = [], s = [])
internal class SettingContinuation(
    private val repo: SettingRepo,
) {
    /**
     * Takes no arguments; the user setting call needs only the repo.
     */
    suspend operator fun invoke(): Any? =
        repo.getSettingApi().getUserSetting()
}
