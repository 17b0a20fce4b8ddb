/*
 * Exposes adding rewards to the cart as LiveData. Each addCarts call builds a new LiveData whose
 * block runs on the IO dispatcher, hands the list to a fresh WalletRepo and emits its one Resource
 * result.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.points.RewardModel
import app.model.resource.Resource
import app.repo.WalletRepo
import kotlinx.coroutines.Dispatchers

class CartViewModel2 : ViewModel() {

    //add items to cart
    fun addCarts(list: ArrayList<RewardModel>): LiveData<Resource<List<RewardModel>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val walletRepo = WalletRepo()
            val result = walletRepo.addCarts(list)
            emit(result)
        }
    }
}
