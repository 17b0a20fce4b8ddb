/*
 * Wraps the given VehicleModel in a RegisterVehicleAction on a new ParkingRepo, runs it through
 * ApiCall.executeSafely and emits the returned status.
 */
package app.games.detail

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.parking.model.VehicleModel
import app.repo.ParkingRepo
import app.repo.RegisterVehicleAction

suspend fun LiveDataScope<Any?>.RegisterVehicleCoroutine(vehicleModel: VehicleModel) {
    val status = ApiCall.executeSafely(
        RegisterVehicleAction(ParkingRepo(), vehicleModel)
    )
    emit(status)
}
