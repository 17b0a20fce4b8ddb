/*
 * Receives an access token and a refresh token from Gson; both stay null unless the parsed JSON
 * supplies them, and nothing here changes them afterwards.
 */
package app.model.member;

public final class AuthTokens {

  @com.google.gson.annotations.SerializedName("accessToken")
  private String accessToken = null;

  @com.google.gson.annotations.SerializedName("refreshToken")
  private String refreshToken = null;

  public final String getAccessToken() {
    return accessToken;
  }

  public final String getRefreshToken() {
    return refreshToken;
  }
}
