/*
 * Defers an EDM notification lookup: provider and type are captured, and invoke gets an API object
 * from the provider on every call.
 */
package app.repo

import retrofit2.Response
import app.notification.model.EdmNotificationModel

@DebugMetadata(c = "com.mall.core.repo.NotificationRepo\$getEdmNotification\$2", f = "NotificationRepo.kt", i = [], l = [20], m = "invokeSuspend", n = [], s = [])
internal class EdmNotificationContinuation(
    private val provider: ApiProvider,
    private val type: Int,
) : suspend () -> Response<EdmNotificationModel> {
    /**
     * The stored type is passed as the messageId argument.
     */
    override suspend fun invoke(): Response<EdmNotificationModel> =
        provider.provideApi().getEdmMessage(messageId = type)
}
