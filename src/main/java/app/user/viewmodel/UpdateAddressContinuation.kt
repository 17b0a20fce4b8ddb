/*
 * Sends an AddressModel update through ApiCall.executeSafely with a new UserRepo and returns the
 * Resource<ResultModel>. The OrderViewModel extension only runs it, so the caller supplies the
 * coroutine or liveData block.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.member.AddressModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.UpdateAddressCoroutine
import app.repo.UserRepo
import app.response.model.ResultModel

class UpdateAddressContinuation(private val address: AddressModel){
     suspend fun run(): Resource<ResultModel> {
        return (
            ApiCall.executeSafely(UpdateAddressCoroutine(UserRepo(), address))
        )
    }
}

/** OrderViewModel.updateAddress: the body above, run for the caller's liveData block. */
suspend fun OrderViewModel.updateAddress(address: AddressModel) = UpdateAddressContinuation(address).run()
