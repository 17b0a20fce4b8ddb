package app.repo

/**
 * Each userService read builds a fresh service with the current base URL.
 */
fun ReferralCodeCont( repo: UserRepo) = suspend { repo.userService.getReferralCode() }
