/*
 * Holds a registration request and a UserRepo, and invoke passes the request as user to
 * userService.registerUser and returns the Response of UserModel.
 */
package app.repo

import app.model.request.RequestRegistration
import retrofit2.Response
import app.model.member.UserModel

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$validateOTPRegisterUser\$2", f = "UserRepo.kt", i = [], l = [46], m = "invokeSuspend", n = [], s = [])
internal class RegisterUserOtpContinuation(
    private val repo: UserRepo,
    private val request: RequestRegistration,
) : suspend () -> Response<UserModel> {
    override suspend fun invoke(): Response<UserModel> =
        repo.userService.registerUser(user = request)
}
