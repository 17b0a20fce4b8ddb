package app.user.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.request.RequestPostalCode
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.PostcodeValidationContinuation
import app.repo.UserRepo
import app.response.model.ResultModel

class ValidatePostcodeContinuation(private val postcode : String) {
    suspend fun run(scope: LiveDataScope<Resource<ResultModel>>) {
        // The postcode string goes into RequestPostalCode unchanged. Each run emits one Resource
        // and builds a new UserRepo.
        scope.emit(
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
