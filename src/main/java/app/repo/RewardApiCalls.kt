/*
 * Suspending wrappers for each RewardApi request: referral and sign-up campaigns, promo codes,
 * shop, level and trade-category lookups, property selection, redemption and spin-and-win. Each
 * passes its arguments to the matching Continuation-taking method and returns the Retrofit
 * Response as is, so a non-2xx status reaches the caller as a Response rather than an exception.
 * The functions keep no state between calls.
 */
package app.repo

import app.model.loyalty.Campaign
import app.model.loyalty.CampaignRefer
import app.model.loyalty.Level
import app.model.loyalty.PropertyModel
import app.model.loyalty.TradeCategory
import app.model.loyalty.Tenant
import app.data.points.RewardModel
import app.response.model.RedemptionResult
import app.response.model.ResultModel
import app.response.model.SpinAndWinResult
import app.response.model.TextResult
import app.network.api.RewardApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// RewardApi is written in Java with an explicit Continuation, the form Retrofit builds a suspending
// call from. These extensions let the repositories here call each method as the suspend function
// it is.

suspend fun RewardApi.getReferralCampaign(): Response<CampaignRefer> =
    suspendCoroutineUninterceptedOrReturn { getReferralCampaign(it) }

suspend fun RewardApi.claimPromoCode(code: String?): Response<TextResult> =
    suspendCoroutineUninterceptedOrReturn { claimPromoCode(code, it) }

/**
 * The five filters are positional strings, and any of them may be null. Swapping two of them still
 * compiles but sends each value in the other's place.
 */
suspend fun RewardApi.getShopList(propertyId: String?, searchKey: String?, levelId: String?, tradeCategoryId: String?, tradeCategoryName: String?): Response<List<Tenant>> =
    suspendCoroutineUninterceptedOrReturn { getShopList(propertyId, searchKey, levelId, tradeCategoryId, tradeCategoryName, it) }

suspend fun RewardApi.getGiftRedemptionRewards(propertyId: String?): Response<RedemptionResult> =
    suspendCoroutineUninterceptedOrReturn { getGiftRedemptionRewards(propertyId, it) }

suspend fun RewardApi.getShopDetails(tenantId: String?): Response<Tenant> =
    suspendCoroutineUninterceptedOrReturn { getShopDetails(tenantId, it) }

suspend fun RewardApi.getSignUpCampaign(): Response<List<Campaign>> =
    suspendCoroutineUninterceptedOrReturn { getSignUpCampaign(it) }

/**
 * rewardId is a non-null Long here, unlike the nullable String ids of the lookups around it.
 */
suspend fun RewardApi.redeemReward(rewardId: Long): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { redeemReward(rewardId, it) }

suspend fun RewardApi.getLevelList(propertyId: String?): Response<List<Level>> =
    suspendCoroutineUninterceptedOrReturn { getLevelList(propertyId, it) }

/**
 * This lookup is narrowed by a level name, while getShopList takes a level id.
 */
suspend fun RewardApi.getTradeCategoryList(propertyId: String?, levelName: String?): Response<List<TradeCategory>> =
    suspendCoroutineUninterceptedOrReturn { getTradeCategoryList(propertyId, levelName, it) }

suspend fun RewardApi.getPropertySelectionList(): Response<List<PropertyModel>> =
    suspendCoroutineUninterceptedOrReturn { getPropertySelectionList(it) }

suspend fun RewardApi.getSpinAndWinCampaign(propertyId: String?, skip: Int, take: Int): Response<SpinAndWinResult> =
    suspendCoroutineUninterceptedOrReturn { getSpinAndWinCampaign(propertyId, skip, take, it) }

/**
 * A getReward with the same parameter also exists on WalletApi in this package; the receiver type
 * decides which request is made.
 */
suspend fun RewardApi.getReward(rewardId: Long): Response<RewardModel> =
    suspendCoroutineUninterceptedOrReturn { getReward(rewardId, it) }

suspend fun RewardApi.getGiftRedemptionCampaign(propertyId: String?): Response<RedemptionResult> =
    suspendCoroutineUninterceptedOrReturn { getGiftRedemptionCampaign(propertyId, it) }
