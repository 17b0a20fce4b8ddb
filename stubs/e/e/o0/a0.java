// Stand-in for Facebook's LoginResult under its shortened name e.e.o0.a0: a_4 = the access token.
package e.e.o0;

import java.util.Set;

public class a0 {
    public final e.e.a a_4;
    public final Set<String> recentlyGrantedPermissions;
    public final Set<String> recentlyDeniedPermissions;

    public a0(e.e.a accessToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        this.a_4 = accessToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }
}
