/*
 * Returns a suspend lambda that sends the vehicle update request to the parking API.
 */
package app.repo

import app.model.request.RequestUpdateVehicle

fun UpdateVehicleAction(repo: ParkingRepo, dataRequest: RequestUpdateVehicle) = suspend { repo.parkingApi.updateVehicle(dataRequest) }
