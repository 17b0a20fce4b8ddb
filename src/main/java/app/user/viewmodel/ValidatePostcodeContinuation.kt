/*
 * Checks a postcode by wrapping it in RequestPostalCode and running PostcodeValidationContinuation
 * through ApiCall.executeSafely with a new UserRepo. The OrderViewModel extension just calls run,
 * so it must be invoked from a coroutine such as a liveData block.
 */
package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.request.RequestPostalCode
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.PostcodeValidationContinuation
import app.repo.UserRepo
import app.response.model.ResultPostalCodeValidateModel

class ValidatePostcodeContinuation(private val postcode : String) {
    suspend fun run(): Resource<ResultPostalCodeValidateModel> {
        return (
            ApiCall.executeSafely(PostcodeValidationContinuation(

                UserRepo(),
                RequestPostalCode(
                    postcode
                )
            )
            )
        )
    }
}

/** OrderViewModel.validatePostcode: the body above, run for the caller's liveData block. */
suspend fun OrderViewModel.validatePostcode(postcode: String) = ValidatePostcodeContinuation(postcode).run()
