/*
 * UpdateAddressCoroutine captures the address model and sends it to userService.updateAddress when
 * invoked.
 */
package app.repo

import app.model.member.AddressModel
import app.response.model.ResultModel
import retrofit2.Response

fun UpdateAddressCoroutine(repo: UserRepo, params: AddressModel): suspend () -> Response<ResultModel> = {
    repo.userService.updateAddress(params)
}
