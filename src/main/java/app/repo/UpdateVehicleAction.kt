package app.repo

import app.model.request.RequestUpdateVehicle

/**
 * Sends the update request unchanged to the parking update call.
 */
suspend fun ParkingRepo.updateVehicleAction(dataRequest: RequestUpdateVehicle) = getParkingApi.updateVehicle(dataRequest)
