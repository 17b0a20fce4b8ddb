/*
 * Has the same steps as DeleteParkingVehicleCoroutine: it runs DeleteVehicleAction for vehicleId
 * through ApiCall.executeSafely and emits the status.
 */
package app.games.detail

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.DeleteVehicleAction
import app.repo.ParkingRepo

suspend fun LiveDataScope<Any?>.DeleteVehicleCoroutine(vehicleId: String) {
    val status = ApiCall.executeSafely(
        DeleteVehicleAction(ParkingRepo(), vehicleId)
    )
    emit(status)
}
