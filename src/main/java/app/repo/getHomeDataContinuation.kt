package app.repo

/**
 * type is forwarded unchanged to getAppHome, with no error wrapping.
 */
suspend fun SettingRepo.getHomeDataContinuation(type: String) = getSettingApi().getAppHome(type)
