/*
 * Returns a suspend lambda that logs in with an external account request.
 */
package app.repo

import app.model.request.RequestLoginOAuthModel

fun LoginOAuthAction(repo: UserRepo, dataRequest: RequestLoginOAuthModel) = suspend { repo.userService.loginWithExternalAccount(dataRequest) }
