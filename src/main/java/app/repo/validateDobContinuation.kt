/*
 * Returns a suspend lambda that sends an external date-of-birth validation request.
 */
package app.repo

import app.model.request.RequestValidateDob

fun ValidateDobContinuation(repo: UserRepo, requestValidateDob: RequestValidateDob) = suspend { repo.userService.validateExternalDob(requestValidateDob) }
