/*
 * Defers a notification-list fetch with a page number and a category string, and invoke gets an
 * API object from the provider and calls getNotificationList.
 */
package app.repo

import retrofit2.Response
import app.response.model.NotificationsModel

@DebugMetadata(c = "com.mall.core.repo.NotificationRepo\$getNotificationList\$2", f = "NotificationRepo.kt", i = [], l = [17], m = "invokeSuspend", n = [], s = [])
internal class NotificationListContinuation(
    private val provider: ApiProvider,
    private val page: Int,
    private val category: String,
) : suspend () -> Response<NotificationsModel> {
    /**
     * page is passed as take and category as paginationToken.
     */
    override suspend fun invoke(): Response<NotificationsModel> =
        provider.provideApi().getNotificationList(take = page, paginationToken = category)
}
