package app.repo

/**
 * Unwrapped call; exceptions from getDisplayDetails propagate to the caller.
 */
suspend fun SettingRepo.getDisplayDetailContinuation() = getSettingApi().getDisplayDetails()
