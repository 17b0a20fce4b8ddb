package app.repo

import app.model.request.RequestValidateOtp

/**
 * Goes straight to updatePhoneNumber; exceptions are not caught here.
 */
suspend fun UserRepo.validateOtpChangePhoneNumberContinuation(otpRequest: RequestValidateOtp) = userService().updatePhoneNumber(otpRequest)
