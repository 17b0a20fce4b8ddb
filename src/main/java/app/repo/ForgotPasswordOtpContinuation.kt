/*
 * Captures a UserRepo and an OTP request, and invoke later passes that request to
 * validateForgotPasswordOtp and returns the Response of TokenStatusResult unchanged.
 */
package app.repo

import app.model.request.RequestValidateOtp
import retrofit2.Response
import app.response.model.TokenStatusResult

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$validateOTPForgotPassword\$2", f = "UserRepo.kt", i = [], l = [37], m = "invokeSuspend", n = [], s = [])
internal class ForgotPasswordOtpContinuation(
    private val repo: UserRepo,
    private val request: RequestValidateOtp,
) : suspend () -> Response<TokenStatusResult> {
    /**
     * The same request object is passed on every invoke.
     */
    override suspend fun invoke(): Response<TokenStatusResult> =
        repo.userService.validateForgotPasswordOtp(request = request)
}
