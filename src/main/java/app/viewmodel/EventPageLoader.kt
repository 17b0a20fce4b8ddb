package app.viewmodel

import app.model.resource.Resource
import app.network.ApiCall
import app.repo.SettingRepo
import app.repo.getEventListContinuation
import app.response.model.TakeSkipRange

/**
 * One page of the event list for EventListActivity: take events after the first skip, returned
 * with the take and skip they were asked with.
 */
suspend fun PaymentViewModel.getEvents(take: Int, skip: Int): TakeSkipRange {
    val repository = SettingRepo()
    val result: Resource<Any> = ApiCall.executeSafely { repository.getEventListContinuation(skip, take) }
    return TakeSkipRange(result, take, skip)
}
