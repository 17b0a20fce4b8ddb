package app.repo

import app.model.request.RequestUpdateNewsLetter

/**
 * Return type is inferred from updateNewsletter and follows any change there.
 */
suspend fun UserRepo.updateNewsletter(params: RequestUpdateNewsLetter) = userService.updateNewsletter(params)
