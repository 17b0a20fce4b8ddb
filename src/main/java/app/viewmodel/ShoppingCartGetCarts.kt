/*
 * Loads the carts by running GetCartsCoroutine over a new WalletRepo through ApiCall.executeSafely
 * and emits the resulting Resource once into the caller's scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.GetCartsCoroutine
import app.repo.WalletRepo

class ShoppingCartGetCarts {
    suspend fun invokeSuspend(scope: LiveDataScope<Resource<Any>>): Any {
        val repository = WalletRepo()
        val result = ApiCall.executeSafely<Any>(GetCartsCoroutine(repository))
        scope.emit(result)
        return Unit
    }
}
