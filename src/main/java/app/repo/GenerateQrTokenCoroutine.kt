/*
 * Suspending UserRepo extension that requests a QR code token with no arguments.
 */
package app.repo

suspend fun UserRepo.generateQrToken() = userService.generateQrCodeToken()
