package app.network.api;

import app.model.request.RequestApproveModel;
import app.model.request.RequestUpdateVehicle;
import app.model.request.RequestVoucherOrder;
import app.response.model.ResultModel;
import app.response.model.VehicleListResult;
import app.parking.model.ParkingPaymentModel;
import app.parking.model.VehicleModel;
import app.data.points.Voucher;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * CarparkApi - Retrofit interface for carpark/vehicle operations and electronic vouchers
 */
public interface CarparkApi {

    // ========== CARPARK ENDPOINTS ==========

    /**
     * Register vehicle
     * POST /carpark/api/vehicle/register
     */
    @Headers({"Content-Type: application/json"})
    @POST("carpark/api/vehicle/register")
    Object registerVehicle(
            @Body VehicleModel vehicle,
            Continuation<? super Response<VehicleModel>> continuation
    );

    /**
     * Approve vehicle transfer
     * POST /carpark/api/vehicle/transfer/approve
     */
    @Headers({"Content-Type: application/json"})
    @POST("carpark/api/vehicle/transfer/approve")
    Object approveVehicleTransfer(
            @Body RequestApproveModel request,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Update vehicle
     * PUT /carpark/api/vehicle/update
     */
    @Headers({"Content-Type: application/json"})
    @PUT("carpark/api/vehicle/update")
    Object updateVehicle(
            @Body RequestUpdateVehicle request,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Get vehicle list
     * GET /carpark/api/vehicle/getlist
     */
    @GET("carpark/api/vehicle/getlist")
    @Headers({"Content-Type: application/json"})
    Object getVehicleList(Continuation<? super Response<VehicleListResult>> continuation);

    /**
     * Get carpark charge
     * POST /carpark/api/carpark/getcharge
     */
    @Headers({"Content-Type: application/json"})
    @POST("carpark/api/carpark/getcharge")
    Object getCarparkCharge(
            @Body RequestVoucherOrder request,
            Continuation<? super Response<ParkingPaymentModel>> continuation
    );

    /**
     * Get carpark history
     * GET /carpark/api/carpark/history
     *
     * @param plateNumber Vehicle plate number
     */
    @GET("carpark/api/carpark/history")
    @Headers({"Content-Type: application/json"})
    Object getCarparkHistory(
            @Query("plateNumber") String plateNumber,
            Continuation<? super Response<List<ParkingPaymentModel>>> continuation
    );

    /**
     * Get vehicle details
     * GET /carpark/api/vehicle/GetDetails
     *
     * @param userVehicleId User vehicle ID
     */
    @GET("carpark/api/vehicle/GetDetails")
    @Headers({"Content-Type: application/json"})
    Object getVehicleDetails(
            @Query("userVehicleId") String userVehicleId,
            Continuation<? super Response<VehicleModel>> continuation
    );

    /**
     * Get vehicle history
     * GET /carpark/api/vehicle/history
     *
     * @param plateNumber Vehicle plate number
     */
    @GET("carpark/api/vehicle/history")
    @Headers({"Content-Type: application/json"})
    Object getVehicleHistory(
            @Query("plateNumber") String plateNumber,
            Continuation<? super Response<List<ParkingPaymentModel>>> continuation
    );

    /**
     * Delete vehicle
     * DELETE /carpark/api/vehicle/delete
     *
     * @param userVehicleId User vehicle ID
     */
    @DELETE("carpark/api/vehicle/delete")
    @Headers({"Content-Type: application/json"})
    Object deleteVehicle(
            @Query("userVehicleId") String userVehicleId,
            Continuation<? super Response<ResultModel>> continuation
    );

    // ========== ELECTRONIC VOUCHERS ENDPOINTS ==========

    /**
     * Get carpark wallet items
     * GET /home/api/wallet/v1/Carpark
     *
     * @param skip Skip count
     * @param take Take count
     */
    @GET("home/api/wallet/v1/Carpark")
    @Headers({"Content-Type: application/json"})
    Object getCarparkWalletItems(
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<List<Voucher>>> continuation
    );

    /**
     * Charge order (pay for order)
     * POST /cart/api/payment/charge/{orderId}
     *
     * @param orderId Order ID
     * @param cardId Credit card ID
     */
    @Headers({"Content-Type: application/json"})
    @POST("cart/api/payment/charge/{orderId}")
    Object chargeOrder(
            @Path("orderId") String orderId,
            @Query("cardId") String cardId,
            Continuation<? super Response<ResultModel>> continuation
    );
}
