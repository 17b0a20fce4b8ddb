/*
 * Same flow as the mall home points fetch: a new WalletRepo's getMyPoints result is emitted once
 * into the given scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.repo.WalletRepo

class MarketplaceConfirmGetMyPoints {
    suspend fun invokeSuspend(scope: LiveDataScope<Resource<Any>>): Any {
        val repository = WalletRepo()
        val result = repository.getMyPoints()
        scope.emit(result)
        return Unit
    }
}
