package app.repo

/**
 * Each userService read builds a fresh service with the current token.
 */
fun ReferralCodeCont( repo: UserRepo) = suspend { repo.userService.getReferralCode() }
