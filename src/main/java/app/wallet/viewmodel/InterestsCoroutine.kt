/*
 * Loads the interest list from a new UserRepo through ApiCall.executeSafely and emits the one
 * resulting Resource to the LiveData scope.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.UserRepo
import app.repo.getInterestList

suspend fun LiveDataScope<Resource<Any>>.InterestsCoroutine() {
    val userRepo = UserRepo()
    emit(ApiCall.executeSafely { userRepo.getInterestList() })
}
