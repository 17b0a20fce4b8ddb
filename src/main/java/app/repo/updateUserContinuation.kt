/*
 * Returns a suspend lambda that sends the profile update when it is invoked.
 */
package app.repo

import app.model.member.UserModel

fun UpdateUserContinuation(repo: UserRepo, user: UserModel) = suspend { repo.userService.updateUserProfile(user) }
