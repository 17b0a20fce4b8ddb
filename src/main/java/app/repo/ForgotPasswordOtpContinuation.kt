package app.repo

import app.model.request.RequestValidateOtp

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$validateOTPForgotPassword\$2", f = "UserRepo.kt", i = [], l = [37], m = "invokeSuspend", n = [], s = [])
internal class ForgotPasswordOtpContinuation(
    private val repo: UserRepo,
    private val request: RequestValidateOtp,
) {
    /**
     * Forwards the request unchanged; callers must cast the untyped Any? result themselves.
     */
    suspend operator fun invoke(): Any? =
        repo.userService().validateForgotPasswordOtp(request = request)
}
