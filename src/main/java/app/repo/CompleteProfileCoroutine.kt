package app.repo

import app.model.request.RequestCompleteProfileModel

/**
 * The request is forwarded unchanged, and nothing here catches exceptions.
 */
suspend fun UserRepo.Companion.completeProfile(repo: UserRepo, request: RequestCompleteProfileModel) = userService(repo).completeUserProfile(request)
