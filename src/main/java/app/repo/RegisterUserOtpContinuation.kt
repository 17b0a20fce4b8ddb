package app.repo

import app.model.request.RequestRegistration

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$validateOTPRegisterUser\$2", f = "UserRepo.kt", i = [], l = [46], m = "invokeSuspend", n = [], s = [])
internal class RegisterUserOtpContinuation(
    private val repo: UserRepo,
    private val request: RequestRegistration,
) {
    /**
     * Declared Any, not Any?, so registerUser's result is typed non-null here.
     */
    suspend operator fun invoke(): Any =
        repo.userService().registerUser(request = request)
}
