package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.resource.Resource
import kotlinx.coroutines.Dispatchers

/**
 * The directory's mall list (DirectoryFragment) and one shop's details (ShopDetailActivity). Each
 * call builds a new LiveData that emits loading true, the result, then loading false.
 */
class ShopViewModel : ViewModel() {

    fun fetchMalls(): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            ShopPropertySelectionFlow()(this)
        }
    }

    fun getShopDetail(shopId: String): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            ShopDetailFlow(shopId)(this)
        }
    }
}
