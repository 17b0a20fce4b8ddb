package app.repo

/**
 * vehicleId is passed as is; errors are not wrapped by ApiCall.executeSafely.
 */
suspend  fun vehicleCont( repo: ParkingRepo, vehicleId: String) = repo.parkingApi.getVehicleDetails(vehicleId)
