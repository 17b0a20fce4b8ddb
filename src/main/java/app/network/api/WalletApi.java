/*
 * Maps the wallet, points, cart, payment, transaction, marketplace and greeting-card HTTP
 * endpoints onto Retrofit methods that Kotlin callers use as suspend functions, since each method
 * ends with a Continuation. Each result comes wrapped in a Retrofit Response, so callers must
 * check the status code before reading the body, which is null on an error status. Listing
 * endpoints page with skip and take query parameters. Request bodies are serialized to JSON by
 * whatever converter the Retrofit instance uses.
 */
package app.network.api;

import app.data.points.CreditCardModel;
import app.model.member.MemberCredentials;
import app.data.points.ExpiringPointModel;
import app.data.points.ExpiringPointsModel;
import app.data.points.GreetingCardModel;
import app.data.points.LinksModel;
import app.data.points.PaymentTransactionModel;
import app.data.points.PointTransactionModel;
import app.data.points.RewardModel;
import app.data.points.SpendingTransactionModel;
import app.data.points.TerminalModel;
import app.data.points.ValidateBodyModel;
import app.data.points.Voucher;
import app.data.points.VoucherGroup;
import app.response.model.ResultModel;
import app.response.model.ResultOrderModel;
import app.response.model.TerminalResult;
import app.model.request.RequestGiftItModel;
import app.model.request.RequestOrderCreationModel;
import app.model.request.RequestSelectVoucher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for wallet, cart, vouchers, and rewards APIs
 */
public interface WalletApi {

    // ========== WALLET ENDPOINTS ==========

    @GET("home/api/wallet/v2/List")
    @Headers({"Content-Type: application/json"})
    Object getWalletList(
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<List<VoucherGroup>>> continuation
    );

    /**
     * Sends a TerminalModel as the JSON body and the paging values as query parameters on the same
     * POST. For example, skip=0 and take=10 produce a URL ending in ?skip=0&take=10.
     */
    @POST("home/api/wallet/v3/AvailableRewards")
    @Headers({"Content-Type: application/json"})
    Object getAvailableRewards(
            @Body TerminalModel terminalModel,
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<List<VoucherGroup>>> continuation
    );

    /**
     * The RequestGiftItModel is the only payload. The result is a generic ResultModel rather than
     * the updated wallet item, so callers must reload the wallet to see the change.
     */
    @POST("home/api/wallet/v3/Gift")
    @Headers({"Content-Type: application/json"})
    Object giftWalletItem(
            @Body RequestGiftItModel body,
            Continuation<? super Response<ResultModel>> continuation
    );

    /** List reward history with pagination */
    @GET("home/api/wallet/v1/RewardHistory")
    @Headers({"Content-Type: application/json"})
    Object getRewardHistory(
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<List<RewardModel>>> continuation
    );

    @GET("home/api/wallet/v1/Get")
    @Headers({"Content-Type: application/json"})
    Object getWalletCard(
            @Query("serialNumber") String serialNumber,
            Continuation<? super Response<Voucher>> continuation
    );

    /**
     * Serializes the map as a JSON object whose values are arrays, for example one key holding a
     * list of two strings becomes {"key":["a","b"]}. The reply uses the same MemberCredentials
     * type as the user QR-token call.
     */
    @POST("home/api/wallet/v2/QRCode")
    @Headers({"Content-Type: application/json"})
    Object generateWalletQrCode(
            @Body HashMap<String, List<String>> body,
            Continuation<? super Response<MemberCredentials>> continuation
    );

    // ========== POINTS ENDPOINTS ==========

    @POST("point/api/point/MyPoints")
    @Headers({"Content-Type: application/json"})
    Object getMyPoints(Continuation<? super Response<ExpiringPointModel>> continuation);

    @POST("point/api/point/MyExpiringPoints")
    @Headers({"Content-Type: application/json"})
    Object getExpiringPoints(Continuation<? super Response<ExpiringPointsModel>> continuation);

    /**
     * Pages through point history. With skip=20 and take=10 the request carries ?skip=20&take=10.
     */
    @GET("point/api/point/PointTransactions")
    @Headers({"Content-Type: application/json"})
    Object getPointTransactions(
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<List<PointTransactionModel>>> continuation
    );

    // ========== CART ENDPOINTS ==========

    @GET("cart/api/cart/getlist")
    @Headers({"Content-Type: application/json"})
    Object getCart(Continuation<? super Response<List<RewardModel>>> continuation);

    /**
     * The whole list is sent as a single JSON array, and the response is parsed back into a list
     * of rewards.
     */
    @POST("cart/api/cart/add")
    @Headers({"Content-Type: application/json"})
    Object addToCart(
            @Body List<RewardModel> rewards,
            Continuation<? super Response<List<RewardModel>>> continuation
    );

    /**
     * Uses the v2 order-creation path and parses the reply into ResultOrderModel.
     */
    @POST("cart/api/cart/v2/create/order")
    @Headers({"Content-Type: application/json"})
    Object createOrder(
            @Body RequestOrderCreationModel orderRequest,
            Continuation<? super Response<ResultOrderModel>> continuation
    );

    // ========== PAYMENT ENDPOINTS ==========

    @POST("cart/api/payment/charge/{orderId}")
    @Headers({"Content-Type: application/json"})
    Object chargeOrder(
            @Path("orderId") String orderId,
            @Query("cardId") String cardId,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Get payment transaction order status
     * GET /cart/api/payment/getorderstatus
     *
     * @param orderId Order ID
     */
    @GET("cart/api/payment/getorderstatus")
    @Headers({"Content-Type: application/json"})
    Object getOrderStatus(
            @Query("orderId") String orderId,
            Continuation<? super Response<PaymentTransactionModel>> continuation
    );

    /**
     * Takes no parameters and returns the saved card list. An empty JSON array comes back as an
     * empty list, not null.
     */
    @GET("cart/api/payment/card/list")
    @Headers({"Content-Type: application/json"})
    Object getCardList(Continuation<? super Response<List<CreditCardModel>>> continuation);

    /**
     * Has no inputs and returns the links in a LinksModel.
     */
    @GET("cart/api/payment/card/preapproval/link")
    @Headers({"Content-Type: application/json"})
    Object getCardPreapprovalLink(Continuation<? super Response<LinksModel>> continuation);

    /**
     * The hmac and keyId values travel as request headers next to the JSON body. Retrofit omits
     * any header whose value is null.
     */
    @POST("cart/api/payment/v2/enets/mobileS2sRxnEnd")
    @Headers({"Content-Type: application/json"})
    Object handleEnetsPaymentEnd(
            @Header("hmac") String hmac,
            @Header("keyId") String keyId,
            @Body ValidateBodyModel body,
            Continuation<? super Response<ResultModel>> continuation
    );

    // ========== TRANSACTION ENDPOINTS ==========

    @GET("home/api/transaction/v1/user/spendings")
    @Headers({"Content-Type: application/json"})
    Object getSpendings(
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<ArrayList<SpendingTransactionModel>>> continuation
    );

    /**
     * Takes no parameters and parses the reply as TerminalResult.
     */
    @GET("home/api/transaction/v1/user/GetTerminal")
    @Headers({"Content-Type: application/json"})
    Object getTerminal(Continuation<? super Response<TerminalResult>> continuation);

    /**
     * The voucher selection goes in the body, while the transaction and terminal ids go in the
     * query string. The reply is an unparsed OkHttp ResponseBody, which the caller must read or
     * close to release the connection.
     */
    @POST("home/api/transaction/v1/User/UserSelectedVouchers")
    @Headers({"Content-Type: application/json"})
    Object selectVouchers(
            @Body RequestSelectVoucher vouchers,
            @Query("transId") String transactionId,
            @Query("terminalId") String terminalId,
            Continuation<? super Response<ResponseBody>> continuation
    );

    // ========== REWARD ENDPOINTS ==========
    @GET("home/api/marketplace/v1/Get")
    @Headers({"Content-Type: application/json"})
    Object getReward(
            @Query("rewardId") long rewardId,
            Continuation<? super Response<RewardModel>> continuation
    );

    /** List rewards (shop listing) with pagination and marketplace type */
    @GET("home/api/marketplace/v1/List")
    @Headers({"Content-Type: application/json"})
    Object getMarketplaceList(
            @Query("skip") int skip,
            @Query("take") int take,
            @Query("marketplaceType") int marketplaceType,
            Continuation<? super Response<List<RewardModel>>> continuation
    );

    // ========== GREETING CARDS ==========
    @GET("home/api/wallet/Gift/GreetingCards")
    @Headers({"Content-Type: application/json"})
    Object getGreetingCards(
            Continuation<? super Response<List<GreetingCardModel>>> continuation
    );
}
