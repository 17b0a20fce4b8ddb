/*
 * Suspending wrappers for each WalletApi request: wallet and voucher lists, gifting, QR codes,
 * points, cart and orders, saved cards and payment end, spendings, terminals, rewards, marketplace
 * lists and greeting cards. Each forwards its arguments in order and unchanged, with the
 * continuation last. Each returns the Retrofit Response, so the status and error body stay with
 * the caller. Nothing is cached or shared between calls.
 */
package app.repo

import app.data.points.CreditCardModel
import app.model.member.MemberCredentials
import app.data.points.ExpiringPointModel
import app.data.points.ExpiringPointsModel
import app.data.points.GreetingCardModel
import app.data.points.LinksModel
import app.data.points.PaymentTransactionModel
import app.data.points.PointTransactionModel
import app.data.points.RewardModel
import app.data.points.SpendingTransactionModel
import app.data.points.TerminalModel
import app.data.points.ValidateBodyModel
import app.data.points.Voucher
import app.data.points.VoucherGroup
import app.response.model.ResultModel
import app.response.model.ResultOrderModel
import app.response.model.TerminalResult
import app.model.request.RequestGiftItModel
import app.model.request.RequestOrderCreationModel
import app.model.request.RequestSelectVoucher
import okhttp3.ResponseBody
import app.network.api.WalletApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// WalletApi is written in Java with an explicit Continuation, the form Retrofit builds a suspending
// call from. These extensions let the repositories here call each method as the suspend function
// it is.

suspend fun WalletApi.getWalletList(skip: Int, take: Int): Response<List<VoucherGroup>> =
    suspendCoroutineUninterceptedOrReturn { getWalletList(skip, take, it) }

/**
 * Paged like getWalletList, but narrowed by the TerminalModel given first. A null terminal is
 * forwarded, not replaced.
 */
suspend fun WalletApi.getAvailableRewards(terminalModel: TerminalModel?, skip: Int, take: Int): Response<List<VoucherGroup>> =
    suspendCoroutineUninterceptedOrReturn { getAvailableRewards(terminalModel, skip, take, it) }

suspend fun WalletApi.giftWalletItem(body: RequestGiftItModel?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { giftWalletItem(body, it) }

suspend fun WalletApi.getRewardHistory(skip: Int, take: Int): Response<List<RewardModel>> =
    suspendCoroutineUninterceptedOrReturn { getRewardHistory(skip, take, it) }

suspend fun WalletApi.getWalletCard(serialNumber: String?): Response<Voucher> =
    suspendCoroutineUninterceptedOrReturn { getWalletCard(serialNumber, it) }

/**
 * The map is handed over as it is; this function neither copies it nor checks its keys or lists.
 */
suspend fun WalletApi.generateWalletQrCode(body: HashMap<String, List<String>>?): Response<MemberCredentials> =
    suspendCoroutineUninterceptedOrReturn { generateWalletQrCode(body, it) }

suspend fun WalletApi.getMyPoints(): Response<ExpiringPointModel> =
    suspendCoroutineUninterceptedOrReturn { getMyPoints(it) }

suspend fun WalletApi.getExpiringPoints(): Response<ExpiringPointsModel> =
    suspendCoroutineUninterceptedOrReturn { getExpiringPoints(it) }

suspend fun WalletApi.getPointTransactions(skip: Int, take: Int): Response<List<PointTransactionModel>> =
    suspendCoroutineUninterceptedOrReturn { getPointTransactions(skip, take, it) }

suspend fun WalletApi.getCart(): Response<List<RewardModel>> =
    suspendCoroutineUninterceptedOrReturn { getCart(it) }

/**
 * Sends a list of RewardModel and gets back a list of the same type, the same shape getCart
 * returns.
 */
suspend fun WalletApi.addToCart(rewards: List<RewardModel>?): Response<List<RewardModel>> =
    suspendCoroutineUninterceptedOrReturn { addToCart(rewards, it) }

/**
 * chargeOrder and getOrderStatus each take an order id string. This code neither fetches nor keeps
 * one, so the caller must supply it.
 */
suspend fun WalletApi.createOrder(orderRequest: RequestOrderCreationModel?): Response<ResultOrderModel> =
    suspendCoroutineUninterceptedOrReturn { createOrder(orderRequest, it) }

/**
 * CarparkApi has a chargeOrder with the same parameters in this package; the receiver type decides
 * which request runs.
 */
suspend fun WalletApi.chargeOrder(orderId: String?, cardId: String?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { chargeOrder(orderId, cardId, it) }

suspend fun WalletApi.getOrderStatus(orderId: String?): Response<PaymentTransactionModel> =
    suspendCoroutineUninterceptedOrReturn { getOrderStatus(orderId, it) }

suspend fun WalletApi.getCardList(): Response<List<CreditCardModel>> =
    suspendCoroutineUninterceptedOrReturn { getCardList(it) }

suspend fun WalletApi.getCardPreapprovalLink(): Response<LinksModel> =
    suspendCoroutineUninterceptedOrReturn { getCardPreapprovalLink(it) }

/**
 * hmac and keyId go before the body and are passed as given, so swapping them still compiles.
 */
suspend fun WalletApi.handleEnetsPaymentEnd(hmac: String?, keyId: String?, body: ValidateBodyModel?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { handleEnetsPaymentEnd(hmac, keyId, body, it) }

suspend fun WalletApi.getSpendings(skip: Int, take: Int): Response<ArrayList<SpendingTransactionModel>> =
    suspendCoroutineUninterceptedOrReturn { getSpendings(skip, take, it) }

suspend fun WalletApi.getTerminal(): Response<TerminalResult> =
    suspendCoroutineUninterceptedOrReturn { getTerminal(it) }

/**
 * The result is left as a raw OkHttp ResponseBody, which whoever reads it has to consume and
 * close. vouchers, transactionId and terminalId keep this order.
 */
suspend fun WalletApi.selectVouchers(vouchers: RequestSelectVoucher?, transactionId: String?, terminalId: String?): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { selectVouchers(vouchers, transactionId, terminalId, it) }

suspend fun WalletApi.getReward(rewardId: Long): Response<RewardModel> =
    suspendCoroutineUninterceptedOrReturn { getReward(rewardId, it) }

/**
 * The three numbers line up, in order, with a MarketplaceQuery's page, size and sort, and are
 * passed through without conversion.
 */
suspend fun WalletApi.getMarketplaceList(skip: Int, take: Int, marketplaceType: Int): Response<List<RewardModel>> =
    suspendCoroutineUninterceptedOrReturn { getMarketplaceList(skip, take, marketplaceType, it) }

suspend fun WalletApi.getGreetingCards(): Response<List<GreetingCardModel>> =
    suspendCoroutineUninterceptedOrReturn { getGreetingCards(it) }
