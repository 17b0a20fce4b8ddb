package app.notification.viewmodel

import androidx.lifecycle.LiveDataScope
import app.model.request.RequestApproveModel
import app.model.resource.Resource
import app.network.ApiCall
import app.repo.ParkingRepo
import app.repo.approveRequest
import kotlin.coroutines.Continuation

/**
 * The liveData block of NotificationLoadingTransparentActivity for type 11: approves or rejects
 * another member's transfer request for a vehicle (the notification's related id) and emits the
 * result as one Resource. The last constructor argument is the trailing argument the activity
 * passes (null) and is not used.
 */
class ApproveRequestLoader(
    private val notificationId: String?,
    private val userVehicleId: String?,
    private val approve: Boolean,
    completion: Continuation<*>?,
) : suspend (LiveDataScope<Resource<Any>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<Any>>) {
        scope.emit(ApiCall.executeSafely<Any> {
            ParkingRepo().approveRequest(RequestApproveModel(notificationId, userVehicleId, approve))
        })
    }
}
