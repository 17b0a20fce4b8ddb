/*
 * Loads one page of play games for a category through `SettingRepo`. The `invoke` operator emits
 * the result together with its take and skip values, so observers know which page it belongs to.
 */
package app.viewmodel

import app.network.ApiCall.executeSafely
import app.model.resource.Resource
import app.repo.PlayGameListContinuation
import app.repo.SettingRepo
import app.response.model.TakeSkipRange
import com.google.gson.JsonArray
import androidx.lifecycle.LiveDataScope

class PlayGameListJob(private val category: String?, private val skip: Int, private val take: Int) {
    suspend operator fun invoke(collector: LiveDataScope<TakeSkipRange>) {
        // `TakeSkipRange` takes take before skip, so skip 20 with take 10 emits
        // `TakeSkipRange(result, 10, 20)`.
        collector.emit(TakeSkipRange(executeSafely(PlayGameListContinuation(SettingRepo(), category, skip, take)) as Resource<JsonArray?>?, take, skip))
    }
}
