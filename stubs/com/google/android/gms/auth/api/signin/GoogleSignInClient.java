// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In, not served); its shortened
// base e.g.a.c.b.a.e.a holds the context and options the tree reads.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient extends e.g.a.c.b.a.e.a {
    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        super(context, options);
    }

    public Task<Void> signOut() {
        GoogleSignIn.signOut();
        return Tasks.forResult(null);
    }
}
