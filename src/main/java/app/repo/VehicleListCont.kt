/*
 * Defers the parking vehicle-list request into an invocable suspend lambda.
 */
package app.repo

fun VehicleListCont( repo: ParkingRepo) = suspend { repo.parkingApi.getVehicleList() }
