package app.repo

@DebugMetadata(c = "com.mall.core.repo.NotificationRepo\$getNotificationList\$2", f = "NotificationRepo.kt", i = [], l = [17], m = "invokeSuspend", n = [], s = [])
internal class NotificationListContinuation(
    private val provider: ApiProvider,
    private val page: Int,
    private val category: String,
) {
    /**
     * Only a page number and category are sent; no page size is passed.
     */
    suspend operator fun invoke(): Any? =
        provider.provideApi().getNotificationList(page = page, category = category)
}
