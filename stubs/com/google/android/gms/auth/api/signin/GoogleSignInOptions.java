// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Sign-In, not served): what a
// sign-in asks for, built with its Builder.
package com.google.android.gms.auth.api.signin;

/**
 * Keeps only the email flag and the server client id, and its Builder needs an existing options
 * object; groupie aside, Google's class also records profile, id and scope requests.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null);

    private final boolean requestEmail;
    private final String serverClientId;

    private GoogleSignInOptions(boolean requestEmail, String serverClientId) {
        this.requestEmail = requestEmail;
        this.serverClientId = serverClientId;
    }

    public boolean isEmailRequested() {
        return requestEmail;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private boolean requestEmail;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            this.requestEmail = options.requestEmail;
            this.serverClientId = options.serverClientId;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            this.requestEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestEmail, serverClientId);
        }
    }
}
