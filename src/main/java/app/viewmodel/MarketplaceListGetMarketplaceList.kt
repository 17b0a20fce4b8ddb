/*
 * Loads one page of the marketplace list: page, pageSize and order form a MarketplaceQuery,
 * ApiCall.executeSafely runs it with a new WalletRepo, and the response is emitted wrapped in a
 * MarketplaceListResult.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.market.result.MarketplaceListResult
import app.network.ApiCall
import app.repo.MarketplaceListCont
import app.repo.MarketplaceQuery
import app.repo.WalletRepo

class MarketplaceListGetMarketplaceList(
    private val page: Int,
    private val pageSize: Int,
    private val order: Int
) {
    suspend fun invokeSuspend(scope: LiveDataScope<MarketplaceListResult>): Unit {
        val repository = WalletRepo()
        val query = MarketplaceQuery(page, pageSize, order)
        val response = ApiCall.executeSafely(MarketplaceListCont(repository, query))
        // Packs the response with the same pageSize, page and order that built the query, in that
        // argument order, so the emitted value carries its request's parameters.
        val result = MarketplaceListResult(response, pageSize, page, order)
        scope.emit(result)
    }
}
