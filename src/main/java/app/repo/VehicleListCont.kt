package app.repo

/**
 * Calls parkingApi directly, so any exception from it propagates to the caller.
 */
suspend fun vehicleListCont( repo: ParkingRepo) =  repo.parkingApi.getVehicleList()
