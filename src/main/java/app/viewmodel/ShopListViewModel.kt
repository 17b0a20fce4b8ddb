/*
 * Fetches a filtered, sorted and paged shop list as LiveData on the IO dispatcher. It emits
 * loading-true, the repository result, then loading-false, and it calls the repository directly
 * rather than through executeSafely.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.repo.MallTenantRepo
import kotlinx.coroutines.Dispatchers

class ShopListViewModel : ViewModel() {

    fun getShopListByAllFilter(
        mallId: String?, filterName: String?,
        categoryId: String?, sortBy: String?, page: String?,
    ): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(Resource(ResourceStatus.LOADING, true))
            val mallTenantRepo = MallTenantRepo()
            val result = mallTenantRepo.getShopListByAllFilter(
                mallId, filterName, categoryId,
                sortBy, page
            )
            // The cast lets the repository's result be emitted under Resource<Any>, the LiveData's
            // declared type.
            emit(result as Resource<Any>)
            emit(Resource(ResourceStatus.LOADING, false))
        }
    }
}
