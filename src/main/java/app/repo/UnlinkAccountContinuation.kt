/*
 * Captures the account id and sends the unlink request to userService when the lambda is invoked.
 */
package app.repo

import app.response.model.ResultModel
import retrofit2.Response

fun UnlinkAccountContinuation(repo: UserRepo, accountId: String): suspend () -> Response<ResultModel> = {
    repo.userService.unlinkExternalAccount(accountId)
}
