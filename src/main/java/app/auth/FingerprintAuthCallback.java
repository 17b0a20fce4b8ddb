/*
 * Adapts FingerprintManager authentication callbacks to the two-method FingerprintResultListener:
 * success goes to onSuccess, while errors, help hints and failed matches all go to onError. Errors
 * and help pass on the system's message text, and a failed match passes null. cancellationSignal
 * is a public slot for the signal used with the authentication request; this class only stores it.
 */
package app.auth;

import android.annotation.SuppressLint;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"NewApi"})
public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    public final FingerprintResultListener listener;
    public CancellationSignal cancellationSignal;

    public interface FingerprintResultListener {
        void onError(String message);

        void onSuccess();
    }

    public FingerprintAuthCallback(FingerprintResultListener fingerprintResultListener) {
        Intrinsics.checkNotNullParameter(fingerprintResultListener, "mListener");
        this.listener = fingerprintResultListener;
    }

    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        super.onAuthenticationError(i, charSequence);
        this.listener.onError((String) charSequence);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A rejected finger carries no text, so onError receives null here and listeners must
        // handle a null message.
        this.listener.onError(null);
    }

    @Override
    public void onAuthenticationHelp(int i, CharSequence charSequence) {
        super.onAuthenticationHelp(i, charSequence);
        this.listener.onError((String) charSequence);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        super.onAuthenticationSucceeded(authenticationResult);
        this.listener.onSuccess();
    }
}
