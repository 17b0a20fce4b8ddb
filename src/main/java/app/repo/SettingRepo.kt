package app.repo

import app.common.model.CountryModel
import app.core.AppGlobals
import app.model.resource.Resource
import app.network.ApiCall
import app.network.api.AppHomeApi
import app.network2.RetrofitFactory

class SettingRepo {

    /**
     * Built from the current AppGlobals.baseUrl on every call; internal so the extension
     * files can reach it.
     */
    internal val settingApi: AppHomeApi
        get() = RetrofitFactory.createService(AppGlobals.baseUrl, AppHomeApi::class.java)

    suspend fun getCountries(): Resource<List<CountryModel>> {
        return ApiCall.executeSafely { settingApi.getCountryList() }
    }
}
