package app.repo

import app.model.request.RequestForgotPasswordModel

/**
 * The request is forwarded as is, and exceptions are left to the caller.
 */
suspend fun UserRepo.Companion.forgotPassword(repo: UserRepo, request: RequestForgotPasswordModel) = userService(repo).forgotPassword(request)
