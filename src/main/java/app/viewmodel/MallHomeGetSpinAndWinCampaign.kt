/*
 * Asks for one page of spin-and-win campaigns: id, pageIndex and pageSize go unchanged into a
 * SpinAndWinCampaignContinuation, which ApiCall.executeSafely runs against a new MallTenantRepo;
 * the result is emitted once.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.response.model.SpinAndWinResult
import app.network.ApiCall
import app.repo.MallTenantRepo
import app.repo.SpinAndWinCampaignContinuation

class MallHomeGetSpinAndWinCampaign(
    private val id: String?,
    private val pageIndex: Int,
    private val pageSize: Int
) {
    suspend fun invokeSuspend(scope: LiveDataScope<Resource<SpinAndWinResult>>): Any {
        val repository = MallTenantRepo()
        val result = ApiCall.executeSafely(
            SpinAndWinCampaignContinuation(repository, id, pageIndex, pageSize)
        )
        scope.emit(result)
        return Unit
    }
}
