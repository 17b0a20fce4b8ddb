/*
 * Captures a UserRepo and an OTP request so that invoke can later pass that request to
 * verifyExternalPhoneNumber, returning its Response of TokenStatusResult unchanged.
 */
package app.repo

import app.model.request.RequestValidateOtp
import retrofit2.Response
import app.response.model.TokenStatusResult

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$validateOTPExternalRegister\$2", f = "UserRepo.kt", i = [], l = [40], m = "invokeSuspend", n = [], s = [])
internal class ExternalRegisterOtpContinuation(
    private val repo: UserRepo,
    private val request: RequestValidateOtp,
) : suspend () -> Response<TokenStatusResult> {
    override suspend fun invoke(): Response<TokenStatusResult> =
        repo.userService.verifyExternalPhoneNumber(request = request)
}
