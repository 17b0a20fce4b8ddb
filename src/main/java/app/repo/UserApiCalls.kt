/*
 * Suspending forms of each UserApi request: login and logout, external-account linking, profile,
 * address, interests and settings updates, registration, passwords and OTPs, notification counts,
 * QR tokens, photo upload and age checks. Each function hands its argument and the current
 * continuation to the interface method and returns whatever Response it yields, unchanged. Request
 * objects and ids are nullable and are forwarded without checks, so a null reaches the interface
 * method as given. No function here depends on another having run first, and none keeps state.
 */
package app.repo

import app.model.member.AddressModel
import app.model.member.AgeModel
import app.model.member.InterestModel
import app.model.member.MemberCredentials
import app.model.member.ReferralCodeModel
import app.model.member.UserModel
import app.response.model.ResultIntModel
import app.response.model.ResultModel
import app.response.model.ResultPostalCodeValidateModel
import app.response.model.TokenStatusResult
import app.model.request.RequestChangePasswordModel
import app.model.request.RequestCompleteProfileModel
import app.model.request.RequestForgotPasswordModel
import app.model.request.RequestGetOTPModel
import app.model.request.RequestLoginModel
import app.model.request.RequestLoginOAuthModel
import app.model.request.RequestPostalCode
import app.model.request.RequestRegistration
import app.model.request.RequestUpdateNewsLetter
import app.model.request.RequestUpdateNotification
import app.model.request.RequestUploadPhotoBase64
import app.model.request.RequestValidateDob
import app.model.request.RequestValidateOtp
import app.network.api.UserApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// UserApi is written in Java with an explicit Continuation, the form Retrofit builds a suspending
// call from. These extensions let the repositories here call each method as the suspend function
// it is.

suspend fun UserApi.login(loginRequest: RequestLoginModel?): Response<UserModel> =
    suspendCoroutineUninterceptedOrReturn { login(loginRequest, it) }

/**
 * logout takes no argument and, like most state-changing calls here, returns a plain ResultModel.
 */
suspend fun UserApi.logout(): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { logout(it) }

/**
 * Returns the same UserModel response type as login, so callers can handle both results alike.
 */
suspend fun UserApi.loginWithExternalAccount(loginRequest: RequestLoginOAuthModel?): Response<UserModel> =
    suspendCoroutineUninterceptedOrReturn { loginWithExternalAccount(loginRequest, it) }

suspend fun UserApi.unlinkExternalAccount(accountType: String?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { unlinkExternalAccount(accountType, it) }

suspend fun UserApi.getUserProfile(): Response<UserModel> =
    suspendCoroutineUninterceptedOrReturn { getUserProfile(it) }

suspend fun UserApi.getReferralCode(): Response<ReferralCodeModel> =
    suspendCoroutineUninterceptedOrReturn { getReferralCode(it) }

/**
 * validateForgotPasswordOtp, updatePhoneNumber and verifyExternalPhoneNumber all send a
 * RequestValidateOtp and get a TokenStatusResult. Only the interface method they reach differs, so
 * choosing the wrong one still type-checks.
 */
suspend fun UserApi.validateForgotPasswordOtp(request: RequestValidateOtp?): Response<TokenStatusResult> =
    suspendCoroutineUninterceptedOrReturn { validateForgotPasswordOtp(request, it) }

/**
 * updateUserProfile and updateFirstTimeUser both take and return a UserModel, so the compiler
 * cannot catch one used in place of the other.
 */
suspend fun UserApi.updateUserProfile(user: UserModel?): Response<UserModel> =
    suspendCoroutineUninterceptedOrReturn { updateUserProfile(user, it) }

suspend fun UserApi.updateAddress(address: AddressModel?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { updateAddress(address, it) }

/**
 * The interests list is sent as one argument. A null list and an empty list are each passed on as
 * they are.
 */
suspend fun UserApi.updateInterests(interests: List<InterestModel>?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { updateInterests(interests, it) }

suspend fun UserApi.updatePhoneNumber(request: RequestValidateOtp?): Response<TokenStatusResult> =
    suspendCoroutineUninterceptedOrReturn { updatePhoneNumber(request, it) }

suspend fun UserApi.updateNewsletter(request: RequestUpdateNewsLetter?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { updateNewsletter(request, it) }

suspend fun UserApi.updateNotificationSettings(request: RequestUpdateNotification?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { updateNotificationSettings(request, it) }

suspend fun UserApi.completeUserProfile(request: RequestCompleteProfileModel?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { completeUserProfile(request, it) }

suspend fun UserApi.updateFirstTimeUser(user: UserModel?): Response<UserModel> =
    suspendCoroutineUninterceptedOrReturn { updateFirstTimeUser(user, it) }

suspend fun UserApi.validatePostalCode(request: RequestPostalCode?): Response<ResultPostalCodeValidateModel> =
    suspendCoroutineUninterceptedOrReturn { validatePostalCode(request, it) }

/**
 * Returns the same InterestModel type that updateInterests sends, so a fetched list can be passed
 * straight back.
 */
suspend fun UserApi.getInterests(): Response<List<InterestModel>> =
    suspendCoroutineUninterceptedOrReturn { getInterests(it) }

suspend fun UserApi.registerUser(user: RequestRegistration?): Response<UserModel> =
    suspendCoroutineUninterceptedOrReturn { registerUser(user, it) }

suspend fun UserApi.changePassword(request: RequestChangePasswordModel?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { changePassword(request, it) }

suspend fun UserApi.forgotPassword(request: RequestForgotPasswordModel?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { forgotPassword(request, it) }

suspend fun UserApi.requestOtp(request: RequestGetOTPModel?): Response<ResultModel> =
    suspendCoroutineUninterceptedOrReturn { requestOtp(request, it) }

/**
 * The count comes back wrapped in a ResultIntModel inside the Response, not as a bare Int.
 */
suspend fun UserApi.getUnreadNotificationCount(): Response<ResultIntModel> =
    suspendCoroutineUninterceptedOrReturn { getUnreadNotificationCount(it) }

suspend fun UserApi.generateQrCodeToken(): Response<MemberCredentials> =
    suspendCoroutineUninterceptedOrReturn { generateQrCodeToken(it) }

/**
 * The photo travels in a RequestUploadPhotoBase64 object, and the response is a full UserModel
 * rather than a ResultModel.
 */
suspend fun UserApi.uploadPhoto(request: RequestUploadPhotoBase64?): Response<UserModel> =
    suspendCoroutineUninterceptedOrReturn { uploadPhoto(request, it) }

suspend fun UserApi.verifyExternalPhoneNumber(request: RequestValidateOtp?): Response<TokenStatusResult> =
    suspendCoroutineUninterceptedOrReturn { verifyExternalPhoneNumber(request, it) }

/**
 * Unlike the other validation calls here, this one returns a UserModel.
 */
suspend fun UserApi.validateExternalDob(request: RequestValidateDob?): Response<UserModel> =
    suspendCoroutineUninterceptedOrReturn { validateExternalDob(request, it) }

suspend fun UserApi.getAgeLimit(): Response<AgeModel> =
    suspendCoroutineUninterceptedOrReturn { getAgeLimit(it) }
