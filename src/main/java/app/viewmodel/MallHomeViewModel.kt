/*
 * Supplies the mall home screen's data as LiveData. getHomeData and getPropertyList each build a
 * new LiveData that runs on the IO dispatcher, creates its own repository, sends the request
 * through executeSafely and emits one Resource.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.network.ApiCall.executeSafely
import app.model.loyalty.PropertyModel
import app.model.resource.Resource
import app.response.model.ResultHomeDataModel
import app.repo.GetHomeDataContinuation
import app.repo.MallTenantRepo
import app.repo.PropertyListContinuation
import app.repo.SettingRepo
import kotlinx.coroutines.Dispatchers

class MallHomeViewModel : ViewModel() {

    //Get home data
    fun getHomeData(previousMallList: ArrayList<PropertyModel>?): LiveData<Resource<ResultHomeDataModel>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val listCount = previousMallList?.size ?: 0
            // A mall id is only sent when fewer than two malls are known
            val mallId = if (listCount < 2) previousMallList?.firstOrNull()?.id else null
            val mSettingRepo = SettingRepo()
            val result = executeSafely(GetHomeDataContinuation(mSettingRepo, mallId))
            emit(result)
        }
    }

    //Get property list
    fun getPropertyList(): LiveData<Resource<List<PropertyModel>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val mallTenantRepo = MallTenantRepo()
            val result = executeSafely(PropertyListContinuation(mallTenantRepo))
            emit(result)
        }
    }
}
