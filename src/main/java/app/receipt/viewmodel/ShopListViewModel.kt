package app.receipt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.resource.Resource
import kotlinx.coroutines.Dispatchers

/**
 * Loads the shops of one property for the receipt shop list.
 */
class ShopListViewModel : ViewModel() {

    /**
     * Each call builds a new LiveData whose block fetches once, on the IO dispatcher within this
     * view model's scope, and emits the Resource it gets.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchShopList(propertyId: String): LiveData<Resource<Any>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            loadShopList(this as LiveDataScope<Any?>, propertyId)
        }
}
