/*
 * Holds a repository and a password-change request and, as a suspending function with no
 * arguments, defers the changePassword call until invoke runs.
 */
package app.repo

import app.model.request.RequestChangePasswordModel
import retrofit2.Response
import app.response.model.ResultModel

@DebugMetadata(c = "com.mall.core.repo.UserRepo\$changePassword\$2", f = "UserRepo.kt", i = [], l = [88], m = "invokeSuspend", n = [], s = [])
internal class ChangePasswordContinuation(
    private val repo: UserRepo,
    private val request: RequestChangePasswordModel,
) : suspend () -> Response<ResultModel> {
    /**
     * Each call to invoke calls changePassword again with the same request.
     */
    override suspend fun invoke(): Response<ResultModel> =
        repo.userService.changePassword(request = request)
}
