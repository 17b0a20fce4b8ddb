package app.repo

/**
 * Suspends until the service answers; the service's response code is returned unchanged.
 */
suspend fun UserRepo.unlinkAccount(accountId: String): ResponseCode {
    return userService.unlinkExternalAccount(accountId)
}
