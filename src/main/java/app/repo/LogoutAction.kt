/*
 * A suspend extension on UserRepo that calls logout directly instead of returning a lambda.
 */
package app.repo

suspend fun UserRepo.logoutAction() = userService.logout()
