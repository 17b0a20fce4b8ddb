package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.repo.SettingRepo
import app.response.model.ResultModel

class PrefixesContinuation {
    suspend fun run(scope: LiveDataScope<Resource<ResultModel>>) {
        // Emits the repo result directly, without going through ApiCall.executeSafely.
        scope.emit(
            SettingRepo().getCountries()
        )
    }
}
