/*
 * Runs a sign-in screen that logs in with a phone prefix, number and password, with fingerprint,
 * Facebook and Google sign-in as alternatives. onCreate binds a ShippingFormState as the form
 * model, gets the LoginViewModel, may open the fingerprint flow, and sets up the Facebook and
 * Google clients. Login requests run as liveData blocks on Dispatchers.IO inside the view model's
 * scope, and observer objects holding this activity receive their results. Screens this code
 * launches itself use request code 6, and onActivityResult passes their redirect results back to
 * this activity's caller; code 99 carries the Google sign-in result.
 */
package com.mall.user.view

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.model.request.RequestLoginOAuthModel
import app.model.resource.Resource
import app.model.member.UserModel
import app.storage.DeviceIdStore
import app.storage.UserStore
import app.core.user.BiometricSupport
import app.auth.AccountHelperKt.getAccountName
import app.auth.AccountHelperKt.getAccountPassword
import app.auth.AccountHelperKt.getAccountPrefix
import app.auth.AccountHelperKt.hasStoredAccount
import app.auth.AccountHelperKt.removeAccount
import app.ui.binding2.ChangePhoneBinding
import app.fingerprint.FingerprintDialogFragment
import app.core.user.form.ShippingFormState
import app.ui.callback2.LoginActionListener
import app.model.SignupModel
import app.signup.FacebookLoginClickListener
import app.signup.LoginAddressesObserver
import app.signup.LoginDialogConfirmListener
import app.signup.LoginFacebookCallback
import app.signup.LoginResultObserver
import app.signup.LoginSecurityClickListener
import app.signup.LoginSignInClickListener
import app.signup.LoginSuccessObserver
import app.user.viewmodel.LoginCoroutine
import app.user.viewmodel.LoginPrefixesCoroutine
import app.user.viewmodel.LoginViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class LoginActivity : BaseActivity(), LoginActionListener {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ChangePhoneBinding
    /**
     * Null until onCreate; every use goes through a null-safe call, so calls made before then
     * start no request.
     */
    var viewModel18: LoginViewModel? = null

    /**
     * Form state bound to the layout; onLoginClicked, routeByAccountState and
     * BiometricDialogListener.onSuccess all read the typed values from here.
     */
    var credentials: ShippingFormState? = null
    var callbackManager: CallbackManager? = null
    var googleSignInClient: GoogleSignInClient? = null

    /**
     * Built once per activity instance and registered on a fresh LiveData for each login attempt.
     */
    var loginObserver: Observer<Any> = LoginResultObserver(this)
    var verifyObserver: Observer<Any> =
        LoginAddressesObserver(this)

    /**
     * The intent carries no extras; callers add any they need.
     */
    companion object Factory {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }

    /**
     * Login with explicit credentials; wasBiometric is true on the stored-fingerprint path and
     * false from the login button.
     */
    fun performLogin(
        prefix: String?,
        phoneNumber: String?,
        password: String?,
        wasBiometric: Boolean
    ) {
        // Any null or empty field ends the call silently, with no toast and no loading indicator.
        if (prefix.isNullOrEmpty() || phoneNumber.isNullOrEmpty() || password.isNullOrEmpty()) return
        val network = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isSessionLive = network.activeNetworkInfo
        // With no active network the toast is the only effect, because the let block below runs
        // only for a non-null value.
        if (isSessionLive == null) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }
        isSessionLive?.let {
            // Loading is shown here but never hidden in this method.
            showLoading()

            val deviceToken = DeviceIdStore.getDeviceId(this)
            // The token read falls back to "" when no value was ever stored.
            viewModel18?.let { viewModel ->
                val firebaseToken = getSharedPreferences("my_prefs.xml", MODE_PRIVATE)
                    .getString("firebaseToken", "")
                // A new LiveData is built on every call, so each tap starts its own LoginCoroutine
                // run once loginObserver makes it active.
                liveData(
                    viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
                    block = LoginCoroutine(
                        deviceToken, firebaseToken, prefix, phoneNumber, password, wasBiometric)
                )
                    .observe(this, loginObserver)
            }
        }
    }

    @JvmOverloads
    fun routeByAccountState(user: UserModel?, otpType: Int? = 1, registerType: Int? = 0) {
        val signupForm = credentials?.createSignupModel(false)
        // Joins prefix and number, e.g. "+62" and "812" give "+62812"; the template writes a null
        // form or field as the text "null".
        val phoneNumber = "${signupForm?.prefix}${signupForm?.phoneNumber}"
        user?.let {
            val intent =
                if (it.isUpdateProfile()) {
                    Intent(this, PhoneVerificationActivity::class.java).apply {
                        putExtra("phone_number", phoneNumber)
                        putExtra("otp_type", 2)
                        putExtra("is_migrated_user", true)
                        // The cast picks the Parcelable overload of putExtra, which a bare null
                        // would leave ambiguous.
                        putExtra("registration_model", null as Parcelable?)
                    }
                } else if (UserStore.isLoggedIn(this)
                    && (it.isForceUpdateProfile() || it.isShowExpand())
                    && it.phoneVerified == false
                ) {
                    Intent(this, SignupActivity::class.java).apply {
                        putExtra("otp_type", otpType)
                        putExtra("register_type", registerType)
                    }
                } else if (UserStore.isLoggedIn(this)
                    && (it.isForceUpdateProfile() || it.isShowExpand())
                ) {
                    Intent(this, SignupProfileActivity::class.java).apply {
                        putExtra("phoneNumber", phoneNumber)
                    }
                } else {
                    if (UserStore.isLoggedIn(this)) {
                        // Returns redirect_and_finish 1 to the caller, the same value
                        // onActivityResult here treats as "forward and finish".
                        Intent().apply {
                            putExtra("redirect_and_finish", 1)
                        }.also {
                            setResult(Activity.RESULT_OK, it)
                            finish()
                        }
                    }
                    // The else branch returns instead of producing a value, so intent is never
                    // null; a user who is not logged in stays on this screen.
                    return
                }
            // Request code 6 sends the result back into the redirect handling in onActivityResult.
            startActivityForResult(intent, 6)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A code-6 result that is not RESULT_OK falls through to the final else branch.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            // "redirect" is read before "redirect_and_finish", e.g. redirect 3 gives 3, only
            // redirect_and_finish 1 gives 1, and neither gives 0.
            val redirectAction =
                when {
                    data?.hasExtra("redirect") == true -> data.getIntExtra("redirect", 0)
                    data?.hasExtra("redirect_and_finish") == true ->
                        data.getIntExtra("redirect_and_finish", 0)
                    else -> 0
                }
            // Values of 0 or less, and 6, are not forwarded to the caller.
            if (redirectAction > 0
                && redirectAction != 6
            ) {
                setResult(Activity.RESULT_OK, data)
                // Finishing depends only on whether redirect_and_finish is present, even when
                // "redirect" supplied the value.
                if (data?.hasExtra("redirect_and_finish") == true) {
                    finish()
                }
            }
        } else if (requestCode == 99) {
            val completedTask =
                GoogleSignIn.getSignedInAccountFromIntent(
                    if (data == null) null else data
                )
            try {
                // getResult throws ApiException on a failed sign-in. Loading is shown only after
                // this line, so a failure leaves no indicator to hide.
                val account = completedTask.getResult(ApiException::class.java)

                val oAuthApi = RequestLoginOAuthModel(
                    account!!.id,
                    account.idToken,
                    2)
                showLoading()
                val firebaseToken = getSharedPreferences("my_prefs.xml", MODE_PRIVATE).getString("firebaseToken", "")
                // The id token exists because onCreate asked for one with requestIdToken.
                viewModel18?.loginOAuth(oAuthApi, DeviceIdStore.getDeviceId(this), firebaseToken)?.observe(
                    this@LoginActivity,
                    LoginSuccessObserver(this, 2)
                )
            } catch (e: ApiException) {
                Log.w("TAG", "signInResult:failed code=" + e.statusCode)
            }
        } else {
            // Every other result, including cancelled code-6 screens, goes to the Facebook
            // callback manager, and loading is hidden for all of them.
            callbackManager?.onActivityResult(requestCode, resultCode, data)
            hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the form model is attached to it below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        credentials = ShippingFormState()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationIcon(R.drawable.back_white)

        credentials?.let { bindable ->
            bindable.state = this
            mBinding.viewModel = bindable
        }
        viewModel18 = ViewModelProvider(this).get(LoginViewModel::class.java)

        // With a stored account and enrolled fingerprints, the prompt opens with a null user, so a
        // successful scan logs in with the stored credentials. Without enrolled fingerprints, the
        // stored account is deleted.
        val hasAccount = hasStoredAccount(this)
        if (hasAccount && BiometricSupport.hasEnrolledFingerprints(this)) {
            this.authenticateBiometric(null)
        } else if (hasAccount) {
            removeAccount(this)
        }

        // Loads prefixes in the background; verifyObserver handles the result for this activity's
        // lifecycle.
        viewModel18?.let { viewModel ->
            liveData(
                viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
                block = LoginPrefixesCoroutine()
            ).observe(this, verifyObserver)
        }
        // Created before any callback is registered, and it must exist before onActivityResult
        // forwards to it.
        callbackManager = CallbackManager.Factory.create()
        val network = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isSessionLive = network.activeNetworkInfo
        if (isSessionLive == null) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
        } else {
            // Offline, no Facebook callback is registered for this instance.
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().registerCallback(
                callbackManager,
                LoginFacebookCallback(this)
            )
        }

        val gsol = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gsol)
        // Skipped when the activity is recreated with saved state, so restoring the screen keeps
        // an existing social session.
        if (savedInstanceState == null) {
            // A fresh start signs out any previous Facebook or Google session
            if (AccessToken.getCurrentAccessToken() != null || Profile.getCurrentProfile() != null) {
                LoginManager.getInstance().logOut()
            }
            val alreadySignedInAccount = GoogleSignIn.getLastSignedInAccount(this)
            if (alreadySignedInAccount != null) {
                googleSignInClient?.signOut()
            }
        }
        // Both listeners receive this activity.
        mBinding.cancelButton.setOnClickListener(LoginSignInClickListener(this))
        mBinding.submitButton.setOnClickListener(FacebookLoginClickListener(this))
    }

    /**
     * A null user selects the stored-account path in onSuccess.
     */
    override fun onFingerprintClicked(view: View) {
        this.authenticateBiometric(null)
    }

    /**
     * Code 6 lets this screen's result pass through the same redirect handling.
     */
    override fun onForgotPasswordClicked(view: View) {
        startActivityForResult(
            Intent(this, ForgotPasswordActivity::class.java),
            6)
    }

    override fun onLoginClicked(view: View) {
        val signupForm = credentials?.createSignupModel(true)
        // Passes false because the credentials were typed, not recalled.
        performLogin(signupForm?.prefix, signupForm?.phoneNumber, signupForm?.password, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the toolbar's up arrow act as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSignUpClicked(view: View) {
        val registerType =
            Intent(this, SignupActivity::class.java).apply {
                // Same extras as routeByAccountState's default parameters.
                putExtra("otp_type", 1)
                putExtra("register_type", 0)
            }
        startActivityForResult(registerType, 6)
    }

    /**
     * accountModel is null when logging in from a stored account and non-null when saving one
     * after login. The dialog buttons and the fingerprint listener all receive it.
     */
    fun authenticateBiometric(accountModel: UserModel?) {
        // An empty message means all checks passed. Without the permission the permission message
        // is used; with the permission but no enrolled fingerprints, the no-fingerprint message is
        // used.
        val errorMessage =
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT)
                == PackageManager.PERMISSION_GRANTED
            ) {
                when {
                    BiometricSupport.hasEnrolledFingerprints(this) -> ""
                    else -> getString(R.string.error_no_fingerprint_registered)
                }
            } else {
                getString(R.string.error_biometric_permission)
            }
        if (errorMessage.isNotEmpty()) {
            val fingerprintDialog = AlertDialog.Builder(this)
            fingerprintDialog.setMessage(errorMessage)
            fingerprintDialog.setPositiveButton(
                getString(R.string.setting),
                LoginSecurityClickListener(this, accountModel)
            )
            fingerprintDialog.setNegativeButton(getString(R.string.later), LoginDialogConfirmListener(this, accountModel))
            fingerprintDialog.show()
        } else {
            val fragment = FingerprintDialogFragment()
            // show() commits its transaction asynchronously, so the listener set on the next line
            // is in place before the dialog is created.
            fragment.show(supportFragmentManager, "")
            fragment.listener = BiometricDialogListener(accountModel, this, fragment)
        }
    }

    class BiometricDialogListener(
        private val loginData: UserModel?,
        private val activity: LoginActivity,
        private val fingerprintDialog: FingerprintDialogFragment
    ) : FingerprintDialogFragment.AuthResultListener {
        override fun onCancel() {
            fingerprintDialog.dismiss()
            activity.routeByAccountState(loginData)
        }

        /**
         * A non-null user stores the form's credentials as a device account and then routes. A
         * null user logs in with the stored account's credentials.
         */
        override fun onSuccess() {
            loginData?.apply {
                // With no selection, the nullable chain gives null, and toString turns it into the
                // text "null".
                val prefix = activity.credentials?.selected?.getDialCode().toString()
                val phone = activity.credentials?.name?.trim()?.toString() ?: ""
                val accountPassword = (activity.credentials?.text ?: "").toString()
                val am = AccountManager.get(activity)
                // The account type is read from preferences and is "" when unset.
                val accountType: String = activity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                    .getString("type_provider", "") ?: ""
                val account = Account(phone, accountType)

                val bundle = Bundle()
                bundle.putString("PREFIX", prefix)
                // addAccountExplicitly returns false when the account exists or cannot be added;
                // routing follows either way.
                am.addAccountExplicitly(account, accountPassword, bundle)
                activity.routeByAccountState(this)
            } ?: activity.run {
                val accountPrefix = getAccountPrefix(activity)
                val accountPhone = getAccountName(activity)
                val accountPassword = getAccountPassword(activity)
                // Any empty stored value shows an error toast instead of attempting a login.
                if (TextUtils.isEmpty(accountPrefix)
                    || TextUtils.isEmpty(accountPhone)
                    || TextUtils.isEmpty(accountPassword)
                ) {
                    Toast.makeText(
                        activity,
                        fingerprintDialog.getString(R.string.error_biometric_login),
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    activity.performLogin(accountPrefix, accountPhone, accountPassword, true)
                }
            }
        }

        /**
         * Errors reported by the dialog trigger neither routing nor login.
         */
        override fun onError(error: String?) {}
    }
}
