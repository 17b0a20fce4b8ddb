// Stand-in for Facebook's AccessToken under its shortened name e.e.a: g = the declined permissions (asked for by
// the login but not granted), a() = isCurrentAccessTokenActive. The token itself is com.facebook.AccessToken.
package e.e;

import com.facebook.AccessToken;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class a extends AccessToken {
    public final Set<String> g;

    public a(String token, String applicationId, String userId, Collection<String> permissions,
             Collection<String> declinedPermissions) {
        super(token, applicationId, userId, permissions);
        this.g = Collections.unmodifiableSet(declinedPermissions == null ? new HashSet<String>() : new HashSet<>(declinedPermissions));
    }

    /** isCurrentAccessTokenActive. */
    public static boolean a() {
        return isCurrentAccessTokenActive();
    }
}
