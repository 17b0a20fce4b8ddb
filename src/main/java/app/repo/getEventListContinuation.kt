/*
 * Requests one page of events for a category through settingApi.
 */
package app.repo

suspend fun SettingRepo.getEventListContinuation( page: Int, category: Int) = settingApi.getEvents(page,category)
