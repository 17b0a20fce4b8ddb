/*
 * Defers the vehicle-details request for vehicleId until the lambda runs.
 */
package app.repo

fun VehicleCont( repo: ParkingRepo, vehicleId: String) = suspend { repo.parkingApi.getVehicleDetails(vehicleId) }
