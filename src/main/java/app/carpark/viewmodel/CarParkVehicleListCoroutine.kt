/*
 * Runs a VehicleListCont on a new ParkingRepo through ApiCall.executeSafely and emits the returned
 * status.
 */
package app.carpark.viewmodel

import androidx.lifecycle.LiveDataScope
import app.network.ApiCall
import app.repo.ParkingRepo
import app.repo.VehicleListCont

suspend fun LiveDataScope<Any?>.CarParkVehicleListCoroutine() {
    val status = ApiCall.executeSafely(
        VehicleListCont(ParkingRepo())
    )
    emit(status)
}
