/*
 * The suspend builder defers updateNewsletter, and the return type is inferred from that call.
 */
package app.repo

import app.model.request.RequestUpdateNewsLetter

fun UpdateNewsletterContinuation(repo: UserRepo, params: RequestUpdateNewsLetter) = suspend { repo.userService.updateNewsletter(params) }
