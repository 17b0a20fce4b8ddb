/*
 * Passes the given rewards to a new WalletRepo's addCarts and emits its result once into the
 * scope; MarketplaceDetailViewModel.addCarts is the caller that supplies that scope.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import app.data.points.RewardModel
import app.model.resource.Resource
import app.repo.WalletRepo
import java.util.ArrayList

class MarketplaceDetailAddCarts(private val rewards: ArrayList<RewardModel>) {
    suspend fun invokeSuspend(scope: LiveDataScope<Resource<out Any>>): Any {
        val repository = WalletRepo()
        val result = repository.addCarts(rewards)
        scope.emit(result)
        return Unit
    }
}
