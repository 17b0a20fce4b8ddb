package app.repo

/**
 * Argument order matters: the carpark id comes first, then the vehicle id, and both are Int.
 */
suspend fun ParkingRepo.Companion.getCarParkVoucher(repo: ParkingRepo, carParkId: Int, vehicleId: Int) =
    getParkingApi(repo).getCarparkWalletItems(carParkId, vehicleId)
