/*
 * Each extension here suspends the calling coroutine for one AppHomeApi request and returns the
 * Retrofit Response as it comes, so the caller checks the status and reads the body or error
 * itself. suspendCoroutineUninterceptedOrReturn hands the current continuation to the interface
 * method. If that method returns the suspension marker, the coroutine waits for Retrofit to resume
 * it; otherwise its value is returned at once. The functions share no state and need no order of
 * calls.
 */
package app.repo

import app.common.model.CurrencyModel
import app.common.model.DisplayDetailModel
import app.common.model.CountryModel
import app.common.model.FormField
import app.common.model.RewardChannelModel
import app.common.model.SettingModel
import app.response.model.ResultHomeDataModel
import app.model.loyalty.PlayGame
import app.network.api.AppHomeApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// AppHomeApi is written in Java with an explicit Continuation, the form Retrofit builds a suspending
// call from. These extensions let the repositories here call each method as the suspend function
// it is.

suspend fun AppHomeApi.getAppHome(propertyId: String?): Response<ResultHomeDataModel> =
    suspendCoroutineUninterceptedOrReturn { getAppHome(propertyId, it) }

/**
 * Inside the block the call binds to the interface's own method that takes the Continuation, not
 * back to this extension, because the argument counts differ, so there is no recursion.
 */
suspend fun AppHomeApi.getCountryList(): Response<List<CountryModel>> =
    suspendCoroutineUninterceptedOrReturn { getCountryList(it) }

suspend fun AppHomeApi.getMenuList(): Response<List<FormField>> =
    suspendCoroutineUninterceptedOrReturn { getMenuList(it) }

suspend fun AppHomeApi.getCurrencySetting(): Response<CurrencyModel> =
    suspendCoroutineUninterceptedOrReturn { getCurrencySetting(it) }

suspend fun AppHomeApi.getUserSetting(): Response<SettingModel> =
    suspendCoroutineUninterceptedOrReturn { getUserSetting(it) }

suspend fun AppHomeApi.getPromotions(skip: Int, take: Int): Response<ArrayList<RewardChannelModel>> =
    suspendCoroutineUninterceptedOrReturn { getPromotions(skip, take, it) }

suspend fun AppHomeApi.getEvents(skip: Int, take: Int): Response<ArrayList<RewardChannelModel>> =
    suspendCoroutineUninterceptedOrReturn { getEvents(skip, take, it) }

suspend fun AppHomeApi.getGames(propertyId: String?, skip: Int, take: Int): Response<ArrayList<PlayGame>> =
    suspendCoroutineUninterceptedOrReturn { getGames(propertyId, skip, take, it) }

suspend fun AppHomeApi.getEventDetail(channelId: Long): Response<RewardChannelModel> =
    suspendCoroutineUninterceptedOrReturn { getEventDetail(channelId, it) }

suspend fun AppHomeApi.getDisplayDetails(): Response<List<DisplayDetailModel>> =
    suspendCoroutineUninterceptedOrReturn { getDisplayDetails(it) }
