/*
 * Returns a suspend lambda; parkingApi is built and deleteVehicle called when invoked.
 */
package app.repo

fun DeleteVehicleAction(repo: ParkingRepo, vehicleId: String) = suspend { repo.parkingApi.deleteVehicle(vehicleId) }
