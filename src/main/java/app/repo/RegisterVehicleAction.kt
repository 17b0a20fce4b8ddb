/*
 * Returns a suspend lambda that registers the given vehicle through the parking API.
 */
package app.repo

import app.parking.model.VehicleModel

fun RegisterVehicleAction(repo: ParkingRepo, dataRequest: VehicleModel) = suspend { repo.parkingApi.registerVehicle(dataRequest) }
