package app.repo

import app.model.request.RequestPostalCode

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$validatePostcode\$2", f = "UserRepo.kt", i = [], l = [61], m = "invokeSuspend", n = [], s = [])
internal class PostcodeValidationContinuation(
    private val repo: UserRepo,
    private val request: RequestPostalCode,
) {
    /**
     * Return type is non-null Any, so validatePostalCode must yield a value.
     */
    suspend operator fun invoke(): Any =
        repo.userService().validatePostalCode(request = request)
}
