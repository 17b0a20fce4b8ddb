package app.network.api;

import app.common.model.CurrencyModel;
import app.common.model.DisplayDetailModel;
import app.common.model.CountryModel;
import app.common.model.FormField;
import app.common.model.RewardChannelModel;
import app.common.model.SettingModel;
import app.response.model.ResultHomeDataModel;
import app.model.loyalty.PlayGame;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * AppHomeApi - Retrofit interface for app home data
 */
public interface AppHomeApi {

    /**
     * Get app home details
     * GET /home/api/apphome/v1/get
     *
     * @param propertyId Property ID
     */
    @GET("home/api/apphome/v1/get")
    @Headers({"Content-Type: application/json"})
    Object getAppHome(
            @Header("PropertyId") String propertyId,
            Continuation<? super Response<ResultHomeDataModel>> continuation
    );

    /**
     * Get country list
     * GET /user/api/country/getlist
     */
    @GET("user/api/country/getlist")
    @Headers({"Content-Type: application/json"})
    Object getCountryList(Continuation<? super Response<List<CountryModel>>> continuation);

    /**
     * Get menu list
     * GET /user/api/menu/getlist
     */
    @GET("user/api/menu/getlist")
    @Headers({"Content-Type: application/json"})
    Object getMenuList(Continuation<? super Response<List<FormField>>> continuation);

    /**
     * Get currency setting
     * GET /home/api/setting/v1/currency
     */
    @GET("home/api/setting/v1/currency")
    @Headers({"Content-Type: application/json"})
    Object getCurrencySetting(Continuation<? super Response<CurrencyModel>> continuation);

    /**
     * Get user settings
     * GET /user/api/setting/
     */
    @GET("user/api/setting/")
    @Headers({"Content-Type: application/json"})
    Object getUserSetting(Continuation<? super Response<SettingModel>> continuation);

    /**
     * Get promotions
     * GET /home/api/apphome/v1/Promotions
     *
     * @param skip Skip count
     * @param take Take count
     */
    @GET("home/api/apphome/v1/Promotions")
    @Headers({"Content-Type: application/json"})
    Object getPromotions(
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<ArrayList<RewardChannelModel>>> continuation
    );

    /**
     * Get events
     * GET /home/api/apphome/v1/Events
     *
     * @param skip Skip count
     * @param take Take count
     */
    @GET("home/api/apphome/v1/Events")
    @Headers({"Content-Type: application/json"})
    Object getEvents(
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<ArrayList<RewardChannelModel>>> continuation
    );

    /**
     * Get games
     * GET /home/api/apphome/v1/Games
     *
     * @param skip Skip count
     * @param take Take count
     */
    @GET("home/api/apphome/v1/Games")
    @Headers({"Content-Type: application/json"})
    Object getGames(
            @Header("PropertyId") String propertyId,
            @Query("skip") int skip,
            @Query("take") int take,
            Continuation<? super Response<ArrayList<PlayGame>>> continuation
    );

    /**
     * Get event detail
     * GET /home/api/apphome/v1/Detail
     *
     * @param channelId Channel ID
     */
    @GET("home/api/apphome/v1/Detail")
    @Headers({"Content-Type: application/json"})
    Object getEventDetail(
            @Query("channelId") long channelId,
            Continuation<? super Response<RewardChannelModel>> continuation
    );

    /**
     * Get display details
     * GET /home/api/apphome/v1/GetDisplayDetail
     */
    @GET("home/api/apphome/v1/GetDisplayDetail")
    @Headers({"Content-Type: application/json"})
    Object getDisplayDetails(Continuation<? super Response<List<DisplayDetailModel>>> continuation);
}
