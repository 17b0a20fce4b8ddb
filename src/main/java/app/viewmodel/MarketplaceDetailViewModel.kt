package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.GetMarketplaceCoroutine
import app.repo.WalletRepo
import kotlinx.coroutines.Dispatchers

class MarketplaceDetailViewModel : ViewModel() {

    fun getMarketplace(id: Long): LiveData<Resource<Any>> {
        val context = Dispatchers.IO + viewModelScope.coroutineContext
        // Each call builds a new LiveData, so each one fetches again. liveData starts the block
        // when an observer becomes active.
        return liveData(context) {
            val repository = WalletRepo()
            val result = ApiCall.executeSafely(GetMarketplaceCoroutine(repository, id))
            emit(result)
        }
    }
}
