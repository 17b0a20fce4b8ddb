/*
 * Wraps the display details request in a suspend lambda that runs later.
 */
package app.repo

fun GetDisplayDetailContinuation(repo: SettingRepo) = suspend { repo.settingApi.getDisplayDetails() }
