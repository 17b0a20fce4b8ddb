package app.repo

import app.model.request.RequestChangePasswordModel

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$changePassword\$2", f = "UserRepo.kt", i = [], l = [88], m = "invokeSuspend", n = [], s = [])
internal class ChangePasswordContinuation(
    private val repo: UserRepo,
    private val request: RequestChangePasswordModel,
) {
    /**
     * Forwards the password change request unchanged; the non-null Any result rules out null.
     */
    suspend operator fun invoke(): Any =
        repo.userService().changePassword(request = request)
}
