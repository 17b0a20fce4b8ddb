package app.network.api;

import app.model.loyalty.Campaign;
import app.model.loyalty.CampaignRefer;
import app.model.loyalty.Level;
import app.model.loyalty.PropertyModel;
import app.model.loyalty.TradeCategory;
import app.model.loyalty.Tenant;
import app.data.points.RewardModel;
import app.response.model.RedemptionResult;
import app.response.model.ResultModel;
import app.response.model.SpinAndWinResult;
import app.response.model.TextResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * RewardApi - Retrofit interface for campaigns, rewards, tenants and gift redemption
 */
public interface RewardApi {

    /**
     * Get referral campaign
     * GET /home/api/campaign/v1/referralcampaign
     */
    @GET("home/api/campaign/v1/referralcampaign")
    @Headers({"Content-Type: application/json"})
    Object getReferralCampaign(Continuation<? super Response<CampaignRefer>> continuation);

    /**
     * Claim promo code
     * GET /home/api/Reward/v1/ClaimPromoCode
     *
     * @param code Promo code
     */
    @GET("home/api/Reward/v1/ClaimPromoCode")
    @Headers({"Content-Type: application/json"})
    Object claimPromoCode(
            @Query("code") String code,
            Continuation<? super Response<TextResult>> continuation
    );

    /**
     * Get shop list
     * GET /tenant/api/Tenant/ShopList
     *
     * @param propertyId Property ID
     * @param searchKey Search keyword
     * @param levelId Level ID
     * @param tradeCategoryId Trade category ID
     * @param tradeCategoryName Trade category name
     */
    @GET("tenant/api/Tenant/ShopList")
    @Headers({"Content-Type: application/json"})
    Object getShopList(
            @Header("PropertyId") String propertyId,
            @Query("searchKey") String searchKey,
            @Query("levelId") String levelId,
            @Query("tradeCategoryId") String tradeCategoryId,
            @Query("tradeCategoryName") String tradeCategoryName,
            Continuation<? super Response<List<Tenant>>> continuation
    );

    /**
     * Get gift redemption rewards
     * GET /home/api/Reward/v1/GiftRedemptionRewards
     */
    @GET("home/api/Reward/v1/GiftRedemptionRewards")
    @Headers({"Content-Type: application/json"})
    Object getGiftRedemptionRewards(
            @Header("PropertyId") String propertyId,
            Continuation<? super Response<RedemptionResult>> continuation
    );

    /**
     * Get shop details
     * GET /tenant/api/Tenant/ShopDetails
     *
     * @param tenantId Tenant ID
     */
    @GET("tenant/api/Tenant/ShopDetails")
    @Headers({"Content-Type: application/json"})
    Object getShopDetails(
            @Query("tenantId") String tenantId,
            Continuation<? super Response<Tenant>> continuation
    );

    /**
     * Get signup campaign details
     * GET /home/api/campaign/v1/SignUp
     */
    @GET("home/api/campaign/v1/SignUp")
    @Headers({"Content-Type: application/json"})
    Object getSignUpCampaign(Continuation<? super Response<List<Campaign>>> continuation);

    /**
     * Redeem reward
     * GET /home/api/Reward/v1/Redeem
     *
     * @param rewardId Reward ID
     */
    @GET("home/api/Reward/v1/Redeem")
    @Headers({"Content-Type: application/json"})
    Object redeemReward(
            @Query("rewardId") long rewardId,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Get level list
     * GET /tenant/api/Tenant/LevelList
     *
     * @param propertyId Property ID
     */
    @GET("tenant/api/Tenant/LevelList")
    @Headers({"Content-Type: application/json"})
    Object getLevelList(
            @Header("PropertyId") String propertyId,
            Continuation<? super Response<List<Level>>> continuation
    );

    /**
     * Get trade category list
     * GET /tenant/api/Tenant/TradeCategoryList
     *
     * @param propertyId Property ID
     * @param levelName Level name
     */
    @GET("tenant/api/Tenant/TradeCategoryList")
    @Headers({"Content-Type: application/json"})
    Object getTradeCategoryList(
            @Header("PropertyId") String propertyId,
            @Query("levelName") String levelName,
            Continuation<? super Response<List<TradeCategory>>> continuation
    );

    /**
     * Get property selection list
     * GET /tenant/api/Terminal/GetPropertySelectionList
     */
    @GET("tenant/api/Terminal/GetPropertySelectionList")
    @Headers({"Content-Type: application/json"})
    Object getPropertySelectionList(Continuation<? super Response<List<PropertyModel>>> continuation);

    /**
     * Get spin and win campaign
     * GET /home/api/Reward/v1/SpinAndWinCampaign
     *
     * @param propertyId Property ID
     * @param skip Skip count
     * @param take Take count
     */
    @GET("home/api/Reward/v1/SpinAndWinCampaign")
    @Headers({"Content-Type: application/json"})
    Object getSpinAndWinCampaign(
            @Header("PropertyId") String propertyId,
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<SpinAndWinResult>> continuation
    );

    /**
     * Get reward details
     * GET /home/api/Reward/v1/Get
     *
     * @param rewardId Reward ID
     */
    @GET("home/api/Reward/v1/Get")
    @Headers({"Content-Type: application/json"})
    Object getReward(
            @Query("rewardId") long rewardId,
            Continuation<? super Response<RewardModel>> continuation
    );

    /**
     * Get gift redemption campaign
     * GET /home/api/Reward/v1/GiftRedemptionCampaign
     */
    @GET("home/api/Reward/v1/GiftRedemptionCampaign")
    @Headers({"Content-Type: application/json"})
    Object getGiftRedemptionCampaign(
            @Header("PropertyId") String propertyId,
            Continuation<? super Response<RedemptionResult>> continuation
    );
}
