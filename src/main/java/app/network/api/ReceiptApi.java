package app.network.api;

import app.data.points.ReceiptModel;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * ReceiptApi - Retrofit interface for receipt management
 */
public interface ReceiptApi {

    /**
     * Appeal receipt
     * PUT /home/api/receipt/v1/user/appeal
     *
     * @param receipt Receipt model
     */
    @Headers("Content-Type: application/json")
    @PUT("home/api/receipt/v1/user/appeal")
    Object appealReceipt(
            @Body ReceiptModel receipt,
            Continuation<? super Response<Object>> continuation
    );

    /**
     * Upload receipt
     * POST /home/api/receipt/v1/user/UploadReceipt
     *
     * @param receipt Receipt model
     */
    @Headers("Content-Type: application/json")
    @POST("home/api/receipt/v1/user/UploadReceipt")
    Object uploadReceipt(
            @Body ReceiptModel receipt,
            Continuation<? super Response<Object>> continuation
    );

    /**
     * Upload pending transaction receipt
     * POST /home/api/receipt/v1/user/UploadPendingTransReceipt
     *
     * @param receipt Receipt model
     */
    @Headers("Content-Type: application/json")
    @POST("home/api/receipt/v1/user/UploadPendingTransReceipt")
    Object uploadPendingTransReceipt(
            @Body ReceiptModel receipt,
            Continuation<? super Response<Object>> continuation
    );
}
