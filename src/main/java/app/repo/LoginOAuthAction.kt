package app.repo

import app.model.request.RequestLoginOAuthModel

/**
 * Sends the OAuth request unchanged to the external-account login call.
 */
suspend fun UserRepo.loginOAuthAction(dataRequest: RequestLoginOAuthModel) = userService.loginWithExternalAccount(dataRequest)
