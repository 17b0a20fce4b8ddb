/*
 * Runs a VehicleCont for vehicleId on a new ParkingRepo through ApiCall.executeSafely and emits
 * the resulting status.
 */
package app.games.detail

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.ParkingRepo
import app.repo.VehicleCont

suspend fun LiveDataScope<Any?>.GetParkingVehicleCoroutine(vehicleId: String) {
    val status = ApiCall.executeSafely(
        VehicleCont(ParkingRepo(), vehicleId)
    )
    emit(status)
}
