package app.repo

import app.model.request.RequestUpdateNotification

/**
 * Return type is inferred from updateNotificationSettings; the request is forwarded unchanged.
 */
suspend fun UserRepo.updateNotification(params: RequestUpdateNotification) = userService.updateNotificationSettings(params)
