package app.repo

/**
 * Returns a suspend lambda; its parkingApi service is created on invocation, not here.
 */
fun GetCarParkVoucherCoroutine(repo: ParkingRepo, carParkId: Int, vehicleId: Int) =
    suspend { repo.parkingApi.getCarparkWalletItems(carParkId, vehicleId) }
