/*
 * Calls the currency setting endpoint directly through SettingRepo's settingApi.
 */
package app.repo

suspend fun SettingRepo.getCurrencyContinuation() = settingApi.getCurrencySetting()
