/*
 * Returns a suspend lambda that updates the phone number using the OTP request.
 */
package app.repo

import app.model.request.RequestValidateOtp

fun ValidateOtpChangePhoneNumberContinuation(repo: UserRepo, otpRequest: RequestValidateOtp) = suspend { repo.userService.updatePhoneNumber(otpRequest) }
