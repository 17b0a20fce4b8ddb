package app.network.api;

import app.model.member.AddressModel;
import app.model.member.AgeModel;
import app.model.member.InterestModel;
import app.model.member.MemberCredentials;
import app.model.member.ReferralCodeModel;
import app.model.member.UserModel;
import app.response.model.ResultIntModel;
import app.response.model.ResultModel;
import app.response.model.ResultPostalCodeValidateModel;
import app.response.model.TokenStatusResult;
import app.model.request.RequestChangePasswordModel;
import app.model.request.RequestCompleteProfileModel;
import app.model.request.RequestForgotPasswordModel;
import app.model.request.RequestGetOTPModel;
import app.model.request.RequestLoginModel;
import app.model.request.RequestLoginOAuthModel;
import app.model.request.RequestPostalCode;
import app.model.request.RequestRegistration;
import app.model.request.RequestUpdateNewsLetter;
import app.model.request.RequestUpdateNotification;
import app.model.request.RequestUploadPhotoBase64;
import app.model.request.RequestValidateDob;
import app.model.request.RequestValidateOtp;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * UserApi - Retrofit interface for user authentication and management
 */
public interface UserApi {

    /**
     * User login
     * POST /user/api/auth/login
     *
     * @param loginRequest Login credentials
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/auth/login")
    Object login(
            @Body RequestLoginModel loginRequest,
            Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Logout current user
     * POST /user/api/auth/logout
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/auth/logout")
    Object logout(Continuation<? super Response<ResultModel>> continuation);

    /**
     * Login with external account
     * POST /user/api/auth/ExternalLogin
     *
     * @param loginRequest OAuth login request
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/auth/ExternalLogin")
    Object loginWithExternalAccount(
            @Body RequestLoginOAuthModel loginRequest,
            Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Unlink external account
     * POST /user/api/auth/external/unlink/{account}
     *
     * @param accountType Account type
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/auth/external/unlink/{account}")
    Object unlinkExternalAccount(
            @Path("account") String accountType,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Get user profile
     * GET /user/api/user/getprofile
     */
    @GET("user/api/user/getprofile")
    @Headers({"Content-Type: application/json"})
    Object getUserProfile(Continuation<? super Response<UserModel>> continuation);

    /**
     * Get referral code
     * GET /user/api/user/referralcode
     */
    @GET("user/api/user/referralcode")
    @Headers({"Content-Type: application/json"})
    Object getReferralCode(Continuation<? super Response<ReferralCodeModel>> continuation);

    /**
     * Validate password reset OTP
     * POST /user/api/user/forgotpassword/validateotp
     *
     * @param request Validate OTP request
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/user/forgotpassword/validateotp")
    Object validateForgotPasswordOtp(
            @Body RequestValidateOtp request,
            Continuation<? super Response<TokenStatusResult>> continuation
    );

    /**
     * Update user profile
     * PUT /user/api/user/update
     *
     * @param user User model to update
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/update")
    Object updateUserProfile(
            @Body UserModel user,
            Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Update user address
     * PUT /user/api/user/update/address
     *
     * @param address Address model
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/update/address")
    Object updateAddress(
            @Body AddressModel address,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Update user interests
     * PUT /user/api/user/update/interest
     *
     * @param interests List of interests
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/update/interest")
    Object updateInterests(
            @Body List<InterestModel> interests,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Update phone number
     * PUT /user/api/user/update/phonenumber
     *
     * @param request Validate OTP request with new phone
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/update/phonenumber")
    Object updatePhoneNumber(
            @Body RequestValidateOtp request,
            Continuation<? super Response<TokenStatusResult>> continuation
    );

    /**
     * Update newsletter subscription
     * PUT /user/api/user/update/newsletter
     *
     * @param request Newsletter update request
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/update/newsletter")
    Object updateNewsletter(
            @Body RequestUpdateNewsLetter request,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Update notification settings
     * PUT /user/api/user/update/notification
     *
     * @param request Notification settings request
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/update/notification")
    Object updateNotificationSettings(
            @Body RequestUpdateNotification request,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Update completed profile
     * PUT /user/api/user/update/completeprofile
     *
     * @param request Complete profile request
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/update/completeprofile")
    Object completeUserProfile(
            @Body RequestCompleteProfileModel request,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Update first time user status
     * PUT /user/api/user/Update/firsttime
     *
     * @param user User model
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/Update/firsttime")
    Object updateFirstTimeUser(
            @Body UserModel user,
            Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Validate postal code
     * POST /user/api/user/validatePostalCode
     *
     * @param request Postal code request
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/user/validatePostalCode")
    Object validatePostalCode(
            @Body RequestPostalCode request,
            Continuation<? super Response<ResultPostalCodeValidateModel>> continuation
    );

    /**
     * Get interests list
     * GET /user/api/user/interests
     */
    @GET("user/api/user/interests")
    @Headers({"Content-Type: application/json"})
    Object getInterests(Continuation<? super Response<List<InterestModel>>> continuation);

    /**
     * Register new user
     * POST /user/api/user/register
     *
     * @param user Registration request
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/user/register")
    Object registerUser(
            @Body RequestRegistration user,
            Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Change password
     * PUT /user/api/user/changepassword
     *
     * @param request Change password request
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/changepassword")
    Object changePassword(
            @Body RequestChangePasswordModel request,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Forgot password
     * POST /user/api/user/forgotpassword
     *
     * @param request Forgot password request
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/user/forgotpassword")
    Object forgotPassword(
            @Body RequestForgotPasswordModel request,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Request OTP
     * POST /user/api/device/otp/request
     *
     * @param request OTP request
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/device/otp/request")
    Object requestOtp(
            @Body RequestGetOTPModel request,
            Continuation<? super Response<ResultModel>> continuation
    );

    /**
     * Get unread notification count
     * GET /user/api/notification/unreadcount
     */
    @GET("user/api/notification/unreadcount")
    @Headers({"Content-Type: application/json"})
    Object getUnreadNotificationCount(Continuation<? super Response<ResultIntModel>> continuation);

    /**
     * Generate QR code token
     * POST /user/api/user/qrcode/generatetoken
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/user/qrcode/generatetoken")
    Object generateQrCodeToken(Continuation<? super Response<MemberCredentials>> continuation);

    /**
     * Update user photo (base64)
     * PUT /user/api/user/upload/photo/encode
     *
     * @param request Photo upload request
     */
    @Headers({"Content-Type: application/json"})
    @PUT("user/api/user/upload/photo/encode")
    Object uploadPhoto(
            @Body RequestUploadPhotoBase64 request,
            Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Verify external phone number
     * POST /user/api/user/external/phonenumber
     *
     * @param request OTP request
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/user/external/phonenumber")
    Object verifyExternalPhoneNumber(
            @Body RequestValidateOtp request,
            Continuation<? super Response<TokenStatusResult>> continuation
    );

    /**
     * Validate external DOB
     * POST /user/api/user/external/validatedob
     *
     * @param request DOB validation request
     */
    @Headers({"Content-Type: application/json"})
    @POST("user/api/user/external/validatedob")
    Object validateExternalDob(
            @Body RequestValidateDob request,
            Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Get age limit setting
     * GET /user/api/setting/agelimit
     */
    @GET("user/api/setting/agelimit")
    @Headers({"Content-Type: application/json"})
    Object getAgeLimit(Continuation<? super Response<AgeModel>> continuation);
}
