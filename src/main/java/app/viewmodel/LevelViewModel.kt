package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.resource.Resource
import kotlinx.coroutines.Dispatchers

/**
 * The floors of a mall for the directory's floor tab (ShopListFragment).
 */
class LevelViewModel : ViewModel() {

    /**
     * levelId is the mall whose floors are listed; null lists them without a mall.
     */
    fun fetchShopByProperty(levelId: String?): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            LevelListFlow(levelId)(this)
        }
    }
}
