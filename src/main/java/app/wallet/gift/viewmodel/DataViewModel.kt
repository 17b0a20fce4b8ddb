package app.wallet.gift.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.points.GreetingCardModel
import app.data.points.RewardModel
import app.model.resource.Resource
import app.wallet.viewmodel.GiftItCoroutine
import app.wallet.viewmodel.greetingCards
import app.wallet.viewmodel.prefixes
import kotlinx.coroutines.Dispatchers

/**
 * Requests of the gift screen. Each call builds a new LiveData whose single fetch starts when it
 * is first observed.
 */
class DataViewModel : ViewModel() {

    /** The countries with their dial codes. */
    fun fetchPrefixes(): LiveData<Resource<*>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        prefixes()
    }

    /** The greeting cards a gift can carry. */
    fun fetchVouchers(): LiveData<Resource<*>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        greetingCards()
    }

    /** Gifts the vouchers to the member with the given phone number. */
    fun processGiftIt(
        phoneNumber: String,
        senderName: String,
        recipientName: String,
        vouchers: List<RewardModel>,
        message: String,
        greetingCard: GreetingCardModel?
    ): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        GiftItCoroutine(phoneNumber, senderName, recipientName, vouchers, message, greetingCard)
    }
}
