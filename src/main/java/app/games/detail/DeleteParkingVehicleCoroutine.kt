/*
 * Runs a DeleteVehicleAction for vehicleId on a new ParkingRepo through ApiCall.executeSafely and
 * emits the returned status.
 */
package app.games.detail

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.DeleteVehicleAction
import app.repo.ParkingRepo

suspend fun LiveDataScope<Any?>.DeleteParkingVehicleCoroutine(vehicleId: String) {
    val status = ApiCall.executeSafely(
        DeleteVehicleAction(ParkingRepo(), vehicleId)
    )
    emit(status)
}
