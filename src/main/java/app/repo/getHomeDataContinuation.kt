/*
 * Builds a deferred suspend lambda that fetches app home data for a type.
 */
package app.repo

fun GetHomeDataContinuation(repo: SettingRepo, type: String?) = suspend { repo.settingApi.getAppHome(type) }
