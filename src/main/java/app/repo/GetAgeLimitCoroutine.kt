package app.repo

/**
 * Returns a suspend lambda deferring the getAgeLimit call until it is invoked.
 */
fun GetAgeLimitCoroutine(repo: UserRepo) = suspend { repo.userService.getAgeLimit() }
