/*
 * Turns a gift selection into a RequestGiftItModel and emits the wallet repository's response,
 * wrapped by ApiCall.executeSafely, once to the LiveData scope.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.data.points.GreetingCardModel
import app.data.points.RewardModel
import app.model.request.RequestGiftItModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.WalletRepo
import app.repo.giftItContinuation

suspend fun LiveDataScope<Resource<Any>>.GiftItCoroutine(
    senderId: String,
    receiverId: String,
    giftId: String,
    giftItems: List<RewardModel>,
    note: String,
    discount: GreetingCardModel?
) {
    val walletRepo = WalletRepo()
    // Only each reward's serial number is sent; an empty giftItems list gives an empty serial
    // list.
    val serialNumbers = giftItems.map { it.serialNumber }
    // A null discount puts a null card id into the request.
    val giftRequest = RequestGiftItModel(
        senderId,
        receiverId,
        giftId,
        serialNumbers,
        note,
        discount?.cardId
    )
    emit(ApiCall.executeSafely { walletRepo.giftItContinuation(giftRequest) })
}
