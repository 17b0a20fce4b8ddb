package app.repo

import app.model.request.RequestValidateDob

/**
 * Calls validateExternalDob directly; failures propagate to the caller.
 */
suspend fun UserRepo.validateDobContinuation(requestValidateDob: RequestValidateDob) = userService().validateExternalDob(requestValidateDob)
