package app.repo

/**
 * Each userService read builds a fresh service with the current token.
 */
suspend  fun referralCodeCont( repo: UserRepo) = repo.userService.getReferralCode()
