package app.repo

@DebugMetadata(c = "com.mall.core.repo.NotificationRepo\$getEdmNotification\$2", f = "NotificationRepo.kt", i = [], l = [20], m = "invokeSuspend", n = [], s = [])
internal class EdmNotificationContinuation(
    private val provider: ApiProvider,
    private val type: Int,
) {
    /**
     * The API is fetched from the provider on each invocation, not at construction.
     */
    suspend operator fun invoke(): Any? =
        provider.provideApi().getEdmMessage(type = type)
}
