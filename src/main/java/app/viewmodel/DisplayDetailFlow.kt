/*
 * Fetches display details by wrapping a SettingRepo continuation in executeSafely, then emits that
 * single Resource into the caller's LiveData scope, with no loading markers around it.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall.executeSafely
import app.common.model.DisplayDetailModel
import app.model.resource.Resource
import app.repo.GetDisplayDetailContinuation
import app.repo.SettingRepo

class DisplayDetailFlow() {
    suspend operator fun invoke(
        liveDataScope: LiveDataScope<Resource<List<DisplayDetailModel>>>
    ) {
        val mSettingRepo = SettingRepo()
        val result = executeSafely(GetDisplayDetailContinuation(mSettingRepo))
        liveDataScope.emit(result)
    }
}
