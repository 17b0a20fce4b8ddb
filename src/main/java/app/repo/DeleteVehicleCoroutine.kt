package app.repo

/**
 * The vehicle is deleted by its string id, and exceptions propagate to the caller.
 */
suspend fun ParkingRepo.Companion.deleteVehicle(repo: ParkingRepo, vehicleId: String) = getParkingApi(repo).deleteVehicle(vehicleId)
