package app.repo

import app.model.request.RequestValidateOtp

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$validateOTPExternalRegister\$2", f = "UserRepo.kt", i = [], l = [40], m = "invokeSuspend", n = [], s = [])
internal class ExternalRegisterOtpContinuation(
    private val repo: UserRepo,
    private val request: RequestValidateOtp,
) {
    /**
     * Sends the OTP request unchanged to verifyExternalPhoneNumber; the result comes back untyped.
     */
    suspend operator fun invoke(): Any? =
        repo.userService().verifyExternalPhoneNumber(request = request)
}
