package app.repo

/**
 * Suspending ApiProvider extension; it calls provideApi() then marks that notification id read.
 */
suspend fun ApiProvider.setAsRead(notificationId: String) = provideApi().markNotificationAsRead(notificationId)
