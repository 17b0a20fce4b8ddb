package app.repo

/**
 * The limit is fetched on every call with no caching, so exceptions reach the caller.
 */
suspend fun UserRepo.Companion.getAgeLimit(repo: UserRepo) = userService(repo).getAgeLimit()
