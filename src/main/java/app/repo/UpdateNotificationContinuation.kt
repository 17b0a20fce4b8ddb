/*
 * Notification settings use the same deferred pattern, and the lambda's type follows
 * updateNotificationSettings.
 */
package app.repo

import app.model.request.RequestUpdateNotification

fun UpdateNotificationContinuation(repo: UserRepo, params: RequestUpdateNotification) = suspend { repo.userService.updateNotificationSettings(params) }
