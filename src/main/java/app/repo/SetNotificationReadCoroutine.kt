package app.repo

/**
 * Any exception propagates to the caller, because nothing here wraps this call.
 */
suspend fun NotificationRepo.Companion.setAsRead(repo: NotificationRepo, notificationId: String) = getNotificationApi(repo).markNotificationAsRead(notificationId)
