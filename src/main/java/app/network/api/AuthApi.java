/*
 * Declares one blocking Retrofit call that refreshes authentication by posting the current access
 * token in the Authorization header and parsing the reply as AuthTokens.
 */
package app.network.api;

import app.model.member.AuthTokens;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface for authentication and token management
 */
public interface AuthApi {

    @Headers("Content-Type: application/json")
    @POST("user/api/auth/refresh")
    Call<AuthTokens> refreshToken(@Header("Authorization") String accessToken);
}
