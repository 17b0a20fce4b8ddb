/*
 * Suspending UserRepo extension forwarding the profile model unchanged to completeUserProfile.
 */
package app.repo

import app.model.request.RequestCompleteProfileModel

suspend fun UserRepo.completeProfile(request: RequestCompleteProfileModel) = userService.completeUserProfile(request)
