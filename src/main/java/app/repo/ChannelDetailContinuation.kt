package app.repo

/**
 * The channel is looked up by eventId through the event detail endpoint.
 */
suspend fun SettingRepo.getChannelDetail(eventId: Long): ResponseContainer<Event> {
    return settingApi.getEventDetail(eventId)
}
