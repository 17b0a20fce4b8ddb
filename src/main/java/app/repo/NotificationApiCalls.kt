package app.repo

import app.notification.model.EdmNotificationModel
import app.response.model.NotificationsModel
import app.response.model.ResultModel
import app.data.points.GreetingCardModel
import app.network.api.NotificationApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// NotificationApi is written in Java with an explicit Continuation, the form Retrofit builds a suspending
// call from. These extensions let the repositories here call each method as the suspend function
// it is.

suspend fun NotificationApi.markNotificationAsRead(notificationId: String?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { markNotificationAsRead(notificationId, it) }

suspend fun NotificationApi.getEdmMessage(messageId: Int): Response<EdmNotificationModel> =
    suspendCoroutineUninterceptedOrReturn { getEdmMessage(messageId, it) }

suspend fun NotificationApi.getGiftTransaction(transactionId: String?): Response<GreetingCardModel> =
    suspendCoroutineUninterceptedOrReturn { getGiftTransaction(transactionId, it) }

suspend fun NotificationApi.getNotificationList(take: Int, paginationToken: String?): Response<NotificationsModel> =
    suspendCoroutineUninterceptedOrReturn { getNotificationList(take, paginationToken, it) }
