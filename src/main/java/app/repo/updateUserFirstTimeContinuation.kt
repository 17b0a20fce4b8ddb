/*
 * Returns a suspend lambda that submits the first-time user profile when invoked.
 */
package app.repo

import app.model.member.UserModel

fun UpdateUserFirstTimeContinuation(repo: UserRepo, user:UserModel) = suspend { repo.userService.updateFirstTimeUser(user) }
