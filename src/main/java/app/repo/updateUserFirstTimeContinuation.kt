package app.repo

import app.model.member.UserModel

/**
 * Bypasses ApiCall.executeSafely; the caller gets the API's raw return type.
 */
suspend fun UserRepo.updateUserFirstTimeContinuation(user:UserModel) = userService().updateFirstTimeUser(user)
