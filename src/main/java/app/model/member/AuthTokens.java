package app.model.member;

/**
 * Both tokens start null, and this class declares no setters.
 */
public final class AuthTokens {

  @e.g.c.t.b("accessToken")
  private String accessToken = null;

  @e.g.c.t.b("refreshToken")
  private String refreshToken = null;

  public final String getAccessToken() {
    return accessToken;
  }

  public final String getRefreshToken() {
    return refreshToken;
  }
}
