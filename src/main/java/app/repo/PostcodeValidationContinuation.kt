/*
 * Defers postal-code validation: the UserRepo and the RequestPostalCode are kept until invoke,
 * which calls userService.validatePostalCode with that request and returns the Response.
 */
package app.repo

import app.model.request.RequestPostalCode
import retrofit2.Response
import app.response.model.ResultPostalCodeValidateModel

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$validatePostcode\$2", f = "UserRepo.kt", i = [], l = [61], m = "invokeSuspend", n = [], s = [])
internal class PostcodeValidationContinuation(
    private val repo: UserRepo,
    private val request: RequestPostalCode,
) : suspend () -> Response<ResultPostalCodeValidateModel> {
    /**
     * Calling invoke twice repeats the validation call.
     */
    override suspend fun invoke(): Response<ResultPostalCodeValidateModel> =
        repo.userService.validatePostalCode(request = request)
}
