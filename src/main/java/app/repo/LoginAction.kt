package app.repo

import app.model.request.RequestLoginModel

/**
 * Sends the login request model unchanged to the user service.
 */
suspend fun UserRepo.loginAction(dataRequest: RequestLoginModel) = userService.login(dataRequest)
