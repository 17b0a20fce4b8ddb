/*
 * Exposes marketplace detail loading and cart adding as LiveData built with the liveData builder,
 * so each call returns a new LiveData whose block runs when it is observed. getMarketplace wraps a
 * GetMarketplaceCoroutine in ApiCall.executeSafely and emits the outcome. addCarts hands its
 * block's scope to MarketplaceDetailAddCarts, which does the emitting.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.points.RewardModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.GetMarketplaceCoroutine
import app.repo.WalletRepo
import kotlinx.coroutines.Dispatchers

class MarketplaceDetailViewModel : ViewModel() {

    fun getMarketplace(id: Long): LiveData<Resource<Any>> {
        // Adding Dispatchers.IO replaces the main dispatcher that viewModelScope carries, so the
        // repository call runs off the main thread.
        val context = viewModelScope.coroutineContext + Dispatchers.IO
        return liveData(context) {
            val repository = WalletRepo()
            val result = ApiCall.executeSafely<Any>(GetMarketplaceCoroutine(repository, id))
            emit(result)
        }
    }

    /**
     * Adds the rewards to the member's cart (MarketplaceDetailAddCarts); the answer is the cart lines
     * that changed.
     */
    fun addCarts(rewards: ArrayList<RewardModel>): LiveData<Resource<out Any>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) { MarketplaceDetailAddCarts(rewards).invokeSuspend(this) }
}
