/*
 * Returns a suspend lambda that sends the login request through the user service.
 */
package app.repo

import app.model.request.RequestLoginModel

fun LoginAction(repo: UserRepo, dataRequest: RequestLoginModel) = suspend { repo.userService.login(dataRequest) }
