package app.repo

import app.parking.model.VehicleModel

/**
 * Sends the vehicle model unchanged to the parking register call.
 */
suspend fun ParkingRepo.registerVehicleAction(dataRequest: VehicleModel) = getParkingApi.registerVehicle(dataRequest)
