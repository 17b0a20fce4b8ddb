package app.repo

/**
 * Suspending UserRepo extension that returns the result of userService.getInterests directly.
 */
suspend fun UserRepo.getInterestList() = userService.getInterests()
