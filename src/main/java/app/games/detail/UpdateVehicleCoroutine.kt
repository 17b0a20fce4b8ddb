/*
 * Wraps vehicleId and vehicleNumberPlate in a RequestUpdateVehicle, then runs an
 * UpdateVehicleAction on a new ParkingRepo through ApiCall.executeSafely and emits the status.
 */
package app.games.detail

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.model.request.RequestUpdateVehicle
import app.repo.ParkingRepo
import app.repo.UpdateVehicleAction

suspend fun LiveDataScope<Any?>.UpdateVehicleCoroutine(
    vehicleId: String,
    vehicleNumberPlate: String
) {
    val status = ApiCall.executeSafely(
        UpdateVehicleAction(
            ParkingRepo(),
            RequestUpdateVehicle(vehicleId, vehicleNumberPlate)
        )
    )
    emit(status)
}
