// Stand-in for Facebook's AccessToken under its shortened name e.e.a: g = the granted permissions,
// a() = isCurrentAccessTokenActive. The token itself is com.facebook.AccessToken.
package e.e;

import com.facebook.AccessToken;

import java.util.Collection;
import java.util.Set;

public class a extends AccessToken {
    public final Set<String> g;

    public a(String token, String applicationId, String userId, Collection<String> permissions) {
        super(token, applicationId, userId, permissions);
        this.g = getPermissions();
    }

    /** isCurrentAccessTokenActive. */
    public static boolean a() {
        return isCurrentAccessTokenActive();
    }
}
