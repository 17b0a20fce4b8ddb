/*
 * Returns a suspend lambda that sends the forgot-password request only when invoked.
 */
package app.repo

import app.model.request.RequestForgotPasswordModel

fun ForgotPasswordCoroutine(repo: UserRepo, request: RequestForgotPasswordModel) = suspend { repo.userService.forgotPassword(request) }
