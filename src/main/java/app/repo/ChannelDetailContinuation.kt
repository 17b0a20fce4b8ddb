/*
 * Forwards the event id to settingApi.getEventDetail and returns its raw Response.
 */
package app.repo

import app.common.model.RewardChannelModel
import retrofit2.Response

suspend fun SettingRepo.getChannelDetail(eventId: Long): Response<RewardChannelModel> {
    return settingApi.getEventDetail(eventId)
}
