/*
 * Shows a fingerprint dialog that starts authentication with a newly generated Android keystore
 * AES key and reports the outcome to `listener`. `onCreateDialog` builds the layout and fills the
 * optional title, subtitle and message from the arguments. `onCreateView` then creates the
 * `FingerprintAuthCallback`, generates the key and initialises a cipher, and passes it to
 * `FingerprintManager.authenticate` with a `CancellationSignal` stored on that callback.
 * `mAuthCallback` forwards each result to `listener`; on an error it also shows a toast and shakes
 * the layout. `onDismiss` cancels the stored signal, so authentication stops once the dialog
 * closes.
 */
package app.fingerprint

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import app.auth.FingerprintAuthCallback
import app.ui.binding2.FingerprintDialogBindingBase

import com.onegalleface.ogf.R

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class FingerprintDialogFragment : DialogFragment() {
    /**
     * Set in `onCreateDialog`; `mAuthCallback` uses it for the shake animation, so an error that
     * arrives before it is set just skips the animation.
     */
    private var binding: FingerprintDialogBindingBase? = null
    var listener: AuthResultListener? = null
    /**
     * Created in `onCreateView`; it holds the cancellation signal that `onDismiss` cancels.
     */
    private var mAuthenticator: FingerprintAuthCallback? = null
    private val mAuthCallback: FingerprintAuthCallback.FingerprintResultListener = object : FingerprintAuthCallback.FingerprintResultListener {
        override fun onSuccess() {
            listener?.onSuccess()
        }

        override fun onError(msg: String?) {
            // A detached fragment has no context, so the callback returns before it reaches the
            // listener, the toast or the animation.
            val context = context ?: return
            listener?.onError(msg)
            val errMsg: String?
            errMsg = if (TextUtils.isEmpty(msg)) {
                getString(R.string.error_biometric_authentication_failed)
            } else {
                msg
            }
            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
            val shakeAnim = AnimationUtils.loadAnimation(context, R.anim.shake)
            binding?.fingerprintLayout?.startAnimation(shakeAnim)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // It is inflated with no parent because its root becomes the `AlertDialog` content view
        // below.
        binding = ViewDataBinding.w(inflater, R.layout.dialog_fragment_fingerprint, null, false, null) as FingerprintDialogBindingBase?
        binding?.cancelButton?.setOnClickListener(ToggleClickListener(this))
        // Each key is optional, and a missing key leaves that view's text as the layout sets it.
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("title")) {
                binding?.titleText?.text = arguments.getString("title")
            }
            if (arguments.containsKey("subtitle")) {
                binding?.subtitleText?.text = arguments.getString("subtitle")
            }
            if (arguments.containsKey("message")) {
                binding?.messageText?.text = arguments.getString("message")
            }
        }
        return AlertDialog.Builder(requireContext()).setView(binding?.root!!).create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If no signal was ever stored, the safe calls do nothing.
        mAuthenticator?.cancellationSignal?.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mAuthenticator = FingerprintAuthCallback(mAuthCallback)
        // Creates a keystore key that can only be used after the user authenticates
        var keyStore: KeyStore? = null
        try {
            // `load(null)` must run before the Android keystore can be read.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGenerator.init(KeyGenParameterSpec.Builder(
                "ogf",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build())
            keyGenerator.generateKey()
        } catch (e: Exception) {
            e.printStackTrace()
            // A null key store skips the cipher and the `authenticate` call, so no prompt runs and
            // no listener method is called.
            keyStore = null
        }
        if (keyStore != null) {
            var cipher: Cipher? = null
            try {
                // The transformation must match the block mode and padding in the key spec
                // ("AES/CBC/PKCS7Padding"); otherwise `init` throws and the cipher is dropped.
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7)
                cipher.init(Cipher.ENCRYPT_MODE,
                    keyStore.getKey("ogf", null) as SecretKey
                )
            } catch (e: Exception) {
                e.printStackTrace()
                cipher = null
            }
            if (cipher != null) {
                // Wrapping the cipher ties the key to this authentication, so the key becomes
                // usable only after a fingerprint match.
                val cryptoObject = FingerprintManager.CryptoObject(cipher)
                val manager = activity?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                val fingerprintAuth: FingerprintAuthCallback? = mAuthenticator
                if (fingerprintAuth != null) {
                    val signal = CancellationSignal()
                    // The signal is stored on the callback so `onDismiss` can cancel this request.
                    fingerprintAuth.cancellationSignal = signal
                    try {
                        // A `SecurityException` (for example, when fingerprint permission is
                        // missing) is only logged, so the dialog stays open with no authentication
                        // running.
                        manager.authenticate(cryptoObject, signal, DEFAULT_FLAGS, fingerprintAuth, null)
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Touches outside the dialog cannot dismiss it, so a stray tap does not cancel
        // authentication.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener.INSTANCE)
        // Returning null means the dialog shows only the view set in `onCreateDialog`.
        return null
    }

    interface AuthResultListener {
        fun onSuccess()
        fun onError(error: String?)
        fun onCancel()
    }

    companion object {
        /**
         * Passed as the flags argument of `authenticate`.
         */
        private const val DEFAULT_FLAGS = 0
    }
}
