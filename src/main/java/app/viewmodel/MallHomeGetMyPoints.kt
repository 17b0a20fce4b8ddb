/*
 * Asks a new WalletRepo for my points and emits that one result into the caller's LiveData scope,
 * then returns Unit.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.repo.WalletRepo

class MallHomeGetMyPoints {
    suspend fun invokeSuspend(scope: LiveDataScope<Resource<Any>>): Any {
        val repository = WalletRepo()
        val result = repository.getMyPoints()
        scope.emit(result)
        return Unit
    }
}
