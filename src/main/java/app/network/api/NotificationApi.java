package app.network.api;

import app.notification.model.EdmNotificationModel;
import app.response.model.NotificationsModel;
import app.response.model.ResultModel;
import app.data.points.GreetingCardModel;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * NotificationApi - Retrofit interface for notification operations
 */
public interface NotificationApi {

    /**
     * Mark notification as read
     * POST /user/api/notification/setasread/{id}
     *
     * @param notificationId Notification ID
     */
    @POST("user/api/notification/setasread/{id}")
    @Headers({"Content-Type: application/json"})
    Object markNotificationAsRead(
            @Path("id") String notificationId,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Get EDM message
     * GET /home/api/edm/v1/message/{id}
     *
     * @param messageId Message ID
     */
    @GET("home/api/edm/v1/message/{id}")
    @Headers({"Content-Type: application/json"})
    Object getEdmMessage(
            @Path("id") int messageId,
            Continuation<? super Response<EdmNotificationModel>> continuation
    );

    /**
     * Get gift transaction details
     * GET /home/api/wallet/v1/GiftTrans/{id}
     *
     * @param transactionId Transaction ID
     */
    @GET("home/api/wallet/v1/GiftTrans/{id}")
    @Headers({"Content-Type: application/json"})
    Object getGiftTransaction(
            @Path("id") String transactionId,
            Continuation<? super Response<GreetingCardModel>> continuation
    );

    /**
     * Get notification list
     * GET /user/api/notification/getlist
     *
     * @param take Number of notifications to take
     * @param paginationToken Pagination token
     */
    @GET("user/api/notification/getlist")
    @Headers({"Content-Type: application/json"})
    Object getNotificationList(
            @Query("take") int take,
            @Header("PaginationToken") String paginationToken,
            Continuation<? super Response<NotificationsModel>> continuation
    );
}
