package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.repo.SettingRepo

class MyAddressCountriesCoroutine {
    /**
     * Emits the repository's country result directly, without ApiCall.executeSafely.
     */
    suspend operator fun LiveDataScope<Resource<Any>>.invoke() {
        val repo = SettingRepo()
        emit(repo.getCountries())
    }
}
