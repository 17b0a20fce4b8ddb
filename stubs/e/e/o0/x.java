// Stand-in for Facebook's login activity-result callback under its shortened name e.e.o0.x: hands a login
// activity's result to the login manager (with no FacebookCallback of its own).
package e.e.o0;

import android.content.Intent;

public class x implements e.e.n0.d.a {
    private final y loginManager;

    public x(y loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onLoginActivityResult(resultCode, data);
    }
}
