/*
 * Receives the outcomes of the login started on LoginActivity. a() ignores its event. b() checks
 * the access token and then either shows a dialog or requests the id, name and email fields with a
 * LoginSessionHolder. c() shows the error message as a toast.
 */
package app.signup;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.mall.user.view.LoginActivity;
import com.onegalleface.ogf.R;

public final class LoginFacebookCallback implements e.e.l_2 {
    public final LoginActivity activity;

    public LoginFacebookCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // e.e.l_2
    public void a() {
    }

    @Override // e.e.l_2
    public void b(Object value) {
        e.e.o0.a0 result = (e.e.o0.a0) value;
        e.e.a accessToken = result.a_4;
        // When the token's g set contains "email", e.e.o0.y.a().d() is called and a non-cancelable
        // dialog with request_facebook_email is shown. No profile request is made in that case.
        if (accessToken.g.contains("email")) {
            e.e.o0.y.a().d();
            new AlertDialog.Builder(this.activity).setMessage(R.string.request_facebook_email).setPositiveButton(17039370, null).setCancelable(false).show();
            return;
        }
        e.e.v request = e.e.v.p.i(accessToken, new LoginSessionHolder(this.activity, accessToken));
        Bundle bundle = new Bundle();
        bundle.putString("fields", "id, name, email");
        // The fields bundle is attached before d() runs the request.
        request.l(bundle);
        request.d();
    }

    @Override // e.e.l_2
    public void c(e.e.n_2 error) {
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
