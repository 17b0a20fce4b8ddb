/*
 * Sends the given interest list to a new UserRepo's updateInterest through ApiCall.executeSafely
 * and emits the single resulting Resource to the LiveData scope.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.member.InterestModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.UserRepo
import app.repo.updateInterest

suspend fun LiveDataScope<Resource<Any>>.UpdateInterestsCoroutine(data: ArrayList<InterestModel>) {
    val userRepo = UserRepo()
    emit(ApiCall.executeSafely { userRepo.updateInterest(data) })
}
