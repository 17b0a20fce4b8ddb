package app.repo

/**
 * Forwards amount and reference, both as strings, to the parking charge call.
 */
suspend fun ParkingRepo.paymentChargeAction(amount: String, reference: String) = parkingApi.chargeOrder(amount, reference)
