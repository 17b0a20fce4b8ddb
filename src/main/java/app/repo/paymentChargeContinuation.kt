package app.repo

/**
 * Both arguments are Strings; swapping provider and request still compiles.
 */
suspend fun WalletRepo.paymentChargeContinuation(provider: String, request: String) = getWalletApi().payOrder(provider,request)
