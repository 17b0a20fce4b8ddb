/*
 * Sends a `RedeemGwpContinuation` for one promotion id through `MallTenantRepo`. The `invoke`
 * operator emits the single `Resource` that `executeSafely` returns into the `LiveData` scope.
 */
package app.viewmodel

import app.network.ApiCall.executeSafely
import app.model.resource.Resource
import app.repo.MallTenantRepo
import app.repo.RedeemGwpContinuation
import com.google.gson.JsonElement
import androidx.lifecycle.LiveDataScope

class RedeemGwpJob(private val promotion_id: Long) {
    suspend operator fun invoke(collector: LiveDataScope<Resource<JsonElement?>?>) {
        collector.emit(executeSafely(RedeemGwpContinuation(MallTenantRepo(), promotion_id)) as Resource<JsonElement?>)
    }
}
