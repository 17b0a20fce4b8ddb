/*
 * Builds a profile-completion request from the address and interest list, sends it through a new
 * UserRepo inside ApiCall.executeSafely, and emits the one resulting Resource to the LiveData
 * scope.
 */
package app.wallet.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.member.AddressModel
import app.model.member.InterestModel
import app.model.request.RequestCompleteProfileModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.UserRepo
import app.repo.completeProfile

suspend fun LiveDataScope<Resource<Any>>.CompleteProfileCoroutine(
    addressModel: AddressModel,
    interests: ArrayList<InterestModel>
) {
    val userRepo = UserRepo()
    val request = RequestCompleteProfileModel(
        addressModel,
        interests
    )
    val response: Resource<Any> = ApiCall.executeSafely { userRepo.completeProfile(request) }
    emit(response)
}
