package app.repo

import app.model.member.UserModel

/**
 * Called directly, not through ApiCall.executeSafely, so thrown errors reach the caller.
 */
suspend fun UserRepo.updateUserContinuation(user: UserModel) = userService().updateUserProfile(user)
