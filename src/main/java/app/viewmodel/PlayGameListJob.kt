package app.viewmodel

import app.executeSafely
import app.model.resource.Resource
import app.repo.PlayGameListContinuation
import app.repo.SettingRepo
import app.response.model.TakeSkipRange
import com.google.gson.JsonArray
import k.q.r_2

class PlayGameListJob(private val category: String?, private val skip: Int, private val take: Int) {
    suspend operator fun invoke(collector: r_2<TakeSkipRange<JsonArray?>>) {
        // TakeSkipRange takes take before skip, the reverse of PlayGameListContinuation, so keep
        // this argument order.
        collector.a(TakeSkipRange(executeSafely(PlayGameListContinuation(SettingRepo(), category, skip, take)) as Resource<JsonArray?>?, take, skip))
    }
}
