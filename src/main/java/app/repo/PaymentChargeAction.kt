/*
 * Returns a suspend lambda that charges the order, with reference defaulting to null.
 */
package app.repo

fun PaymentChargeAction(repo: ParkingRepo, amount: String, reference: String? = null) = suspend { repo.parkingApi.chargeOrder(amount, reference) }
