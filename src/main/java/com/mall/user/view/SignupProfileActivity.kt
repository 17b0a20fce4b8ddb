/*
 * Runs the sign-up profile form. It loads the stored user from shared preferences, attaches the
 * phone number passed in the intent, and hands that model and the layout binding to a
 * TermsFormViewModel that the layout binds to. onCreate wires the footer terms link, the gender
 * and newsletter listeners and an email watcher, then starts an age-limit load observed by
 * signupObserver. onNextClicked reads the form back through that same view model, validates it
 * and, on success, starts a profile update observed by submitObserver. onCreate must run first,
 * because mBinding, presenter and viewModel are set there and every later method reads them.
 */
package com.mall.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.model.member.UserModel
import app.model.resource.Resource
import app.storage.GsonHolder
import app.ui.callback2.TermsListener
import app.ui.binding2.FormBindingBase2
import app.core.user.form.TermsClickableSpan
import app.core.user.form.TermsFormViewModel
import app.signup.ProfileCheckListener
import app.signup.SignupProfileCheckListener
import app.signup.SignupProfileDataObserver
import app.signup.SignupProfileGenderListener
import app.signup.SignupProfileSaveObserver
import app.auth.ErrorDialogHelper
import app.user.viewmodel.AgeLimitContinuation
import app.user.viewmodel.CartViewModel
import app.user.viewmodel.UpdateProfileContinuation
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

/**
 * Acts as the TermsListener given to the form view model in onCreate, which is how onNextClicked
 * and onTnCClicked get wired to the form.
 */
class SignupProfileActivity : BaseActivity(), TermsListener {
    lateinit var mBinding: FormBindingBase2
    var presenter: TermsFormViewModel? = null
    var viewModel: CartViewModel? = null
    var phoneNumber: String? = null
    var userModel: UserModel? = null
    /**
     * These listeners and observers are built with this while the activity is being constructed,
     * but they are only attached to views and live data in onCreate.
     */
    val genderCheckListener: RadioGroup.OnCheckedChangeListener = SignupProfileGenderListener(this)
    val signupObserver: Observer<Any> = SignupProfileDataObserver(this)
    val submitObserver: Observer<Any> = SignupProfileSaveObserver(this)
    val fieldWatcher = FieldTextWatcher()

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val dataBinding: FormBindingBase2 =
            DataBindingUtil.setContentView(this, R.layout.activity_signup_profile)
        mBinding = dataBinding
        setMSubmitView(mBinding.mSubtitleText)

        val intent = intent
        phoneNumber = intent?.getStringExtra("phoneNumber")
        val sharedPreferences = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
        val string = sharedPreferences.getString("user", "")
        // fromJson can yield null here. Then the view model's address is null, and onNextClicked
        // only hides the keyboard and submits nothing.
        userModel = GsonHolder.gson.fromJson(string, UserModel::class.java)
        // The intent's phone number replaces any stored one, and a missing extra sets it to null.
        userModel?.phoneNumber = phoneNumber
        val termsFormViewModel = TermsFormViewModel()
        termsFormViewModel.listener = this
        termsFormViewModel.address = userModel
        termsFormViewModel.binding = mBinding
        termsFormViewModel.maxLength = 18
        termsFormViewModel.picker = supportFragmentManager
        presenter = termsFormViewModel
        mBinding.setViewModel(termsFormViewModel)

        // Footer text: "<agree msg> <reward programme> <privacy policy>." with the last two words clickable
        val textView: TextView? = termsFormViewModel.binding?.mFooterText
        val string1 = textView?.context?.getString(R.string.confirm_sign_up_msg)
        val string2 = textView?.context?.getString(R.string.privacy_policy)
        val spannableStringBuilder = SpannableStringBuilder(string1).append(' ')
        // This marks where the clickable span starts, just after the agree message and its
        // trailing space.
        val length = spannableStringBuilder.length
        val string3 = textView?.context?.getString(R.string.reward_programme)
        spannableStringBuilder.append(string3).append(" ")
        spannableStringBuilder.append(string2)
        val end = spannableStringBuilder.length
        // One TermsClickableSpan covers the reward programme text, the space and the privacy
        // policy text. The period appended next stays outside it. For example, a 10-character
        // agree message puts the span start at 11.
        spannableStringBuilder.setSpan(TermsClickableSpan(termsFormViewModel), length, end, 33)
        spannableStringBuilder.append(".")
        termsFormViewModel.binding?.mFooterText?.text = spannableStringBuilder
        // Without LinkMovementMethod, taps on the TextView never reach the clickable span.
        termsFormViewModel.binding?.mFooterText?.movementMethod = LinkMovementMethod.getInstance()

        mBinding.mEmailEdit.addTextChangedListener(fieldWatcher)
        mBinding.mRadioGroup.setOnCheckedChangeListener(genderCheckListener)
        // The watcher only reacts to later edits, so the switch state for the email as first shown
        // is set here.
        if (mBinding.mEmailEdit.text.toString().isBlank()) {
            // Without an email the email newsletter cannot be chosen
            mBinding.mAutoSwitch.isEnabled = false
            mBinding.mAutoSwitch.isChecked = false
        }
        val editText = mBinding.mPhoneEdit
        // plus returns a new array that keeps the existing filters and adds upper-casing.
        editText.filters = editText.filters.plus(InputFilter.AllCaps())
        // SMS starts on, so at least one newsletter is selected, which onNextClicked requires.
        mBinding.mSecondSwitch.isChecked = true
        mBinding.mSecondSwitch.setOnCheckedChangeListener(ProfileCheckListener(this))
        mBinding.mAutoSwitch.setOnCheckedChangeListener(SignupProfileCheckListener(this))
        val cartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        viewModel = cartViewModel
        // The liveData block runs in the view model's scope on the IO dispatcher once observed,
        // and its values reach signupObserver while this activity's lifecycle is active.
        liveData(
            cartViewModel.viewModelScope.coroutineContext + Dispatchers.IO,
            block = AgeLimitContinuation()
        ).observe(this, signupObserver)
    }

    override fun onNextClicked(view: View) {
        var validUser: UserModel? = null
        val termsFormViewModel = presenter
        if (termsFormViewModel != null) {
            val submitView: View? = termsFormViewModel.binding?.mSubtitleText
            if (submitView != null) {
                // The keyboard is hidden before any error text or toast appears.
                val systemService = submitView.context.getSystemService("input_method")
                (systemService as InputMethodManager).hideSoftInputFromWindow(submitView.windowToken, 0)
            }
            // Field that receives focus when validation fails
            var errorField: View? = null
            val user = termsFormViewModel.address
            if (user != null) {
                // A missing binding or group gives 0, which fails the gender rule below.
                val genderId = termsFormViewModel.binding?.mRadioGroup?.checkedRadioButtonId ?: 0
                val isPrivacyPolicyChecked = termsFormViewModel.binding?.mRememberCheckBox?.isChecked == true

                // address is the same object as user, so these writes are what the newsletter rule
                // below checks. A missing binding leaves both flags null and the form invalid.
                termsFormViewModel.address?.emailNewsletterAccepted =
                    termsFormViewModel.binding?.mAutoSwitch?.isChecked
                termsFormViewModel.address?.smsNewsletterAccepted =
                    termsFormViewModel.binding?.mSecondSwitch?.isChecked

                // Email is optional: empty passes, but non-empty text must match the email
                // pattern.
                val isValid = !user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty() &&
                    !user.dob.isNullOrEmpty() && (user.email.isNullOrEmpty() ||
                    Patterns.EMAIL_ADDRESS.matcher(user.email.toString()).matches()) &&
                    (genderId == R.id.male || genderId == R.id.female) &&
                    (user.emailNewsletterAccepted == true || user.smsNewsletterAccepted == true) &&
                    isPrivacyPolicyChecked

                if (isValid) {
                    // Female maps to 2, and the only other value that reaches here, male, maps to
                    // 1.
                    val gender = if (genderId == R.id.female) 2 else 1
                    user.gender = gender
                    validUser = user
                } else {
                    // Only the first failing rule is reported, in this order: first name, last
                    // name, date of birth, gender, email, consent, newsletters. Only the
                    // text-field cases set errorField, so the toast cases move no focus.
                    if (user.firstName.isNullOrEmpty()) {
                        termsFormViewModel.binding?.mPasswordEdit?.error = getString(R.string.error_field_required)
                        errorField = termsFormViewModel.binding?.mPasswordEdit
                    } else if (user.lastName.isNullOrEmpty()) {
                        termsFormViewModel.binding?.mCodeEdit?.error = getString(R.string.error_field_required)
                        errorField = termsFormViewModel.binding?.mCodeEdit
                    } else if (user.dob.isNullOrEmpty()) {
                        Toast.makeText(this, getString(R.string.error_date_of_birth), Toast.LENGTH_SHORT).show()
                    } else if (genderId != R.id.male && genderId != R.id.female) {
                        Toast.makeText(this, getString(R.string.error_gender), Toast.LENGTH_SHORT).show()
                    } else if (!user.email.isNullOrEmpty() &&
                        !Patterns.EMAIL_ADDRESS.matcher(user.email.toString()).matches()
                    ) {
                        termsFormViewModel.binding?.mEmailEdit?.error = getString(R.string.error_invalid_email)
                        errorField = termsFormViewModel.binding?.mEmailEdit
                    } else if (!isPrivacyPolicyChecked) {
                        Toast.makeText(this, getString(R.string.error_agree_consent), Toast.LENGTH_SHORT).show()
                    } else if (user.emailNewsletterAccepted == false && user.smsNewsletterAccepted == false) {
                        Toast.makeText(this, getString(R.string.error_communication_preferences), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            errorField?.requestFocus()
        }
        // Only a fully valid form gets here. The update runs like the age-limit load, and its
        // result goes to submitObserver.
        if (validUser != null) {
            showLoading()
            val cartViewModel = viewModel
            if (cartViewModel != null) {
                liveData(
                    cartViewModel.viewModelScope.coroutineContext + Dispatchers.IO,
                    block = UpdateProfileContinuation(validUser)
                ).observe(this, submitObserver)
            }
        }
    }

    override fun onTnCClicked(view: View) {
        ErrorDialogHelper.openCustomTab(this, "https://docs.example/menu/PrivatePolicy.html/")
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 664 && resultCode == -1) {
            // redirect wins over redirect_and_finish when both are present. A missing extra gives
            // 0, and nothing happens.
            val n = if (data != null && data.hasExtra("redirect")) {
                data.getIntExtra("redirect", 0)
            } else if (data != null && data.hasExtra("redirect_and_finish")) {
                data.getIntExtra("redirect_and_finish", 0)
            } else {
                0
            }
            // A value equal to the request code is ignored. With redirect_and_finish=5, the data
            // is passed back and the screen closes. With only redirect=5, the result is set but
            // the screen stays open.
            if (n > 0 && n != 664) {
                setResult(-1, data)
                if (data != null && data.hasExtra("redirect_and_finish")) {
                    finish()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val bl: Boolean
        // The toolbar home item closes the screen without setting a result here.
        if (item.itemId == android.R.id.home) {
            finish()
            bl = true
        } else {
            bl = super.onOptionsItemSelected(item)
        }
        return bl
    }

    /**
     * Back presses are consumed without calling super, so the toolbar home item is the way this
     * screen closes itself.
     */
    override fun onBackPressed() {
    }

    inner class FieldTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // This reads the field itself rather than the editable argument.
            if (mBinding.mEmailEdit.text.toString().isBlank()) {
                // No email: switch to SMS and lock the email newsletter off
                mBinding.mSecondSwitch.isChecked = true
                mBinding.mAutoSwitch.isChecked = false
                mBinding.mAutoSwitch.isEnabled = false
            } else {
                // Every edit that leaves a non-blank email turns the email newsletter back on,
                // even if the user had switched it off.
                mBinding.mAutoSwitch.isEnabled = true
                mBinding.mAutoSwitch.isChecked = true
            }
        }

        override fun beforeTextChanged(sequence: CharSequence?, n: Int, n2: Int, n3: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, n: Int, n2: Int, n3: Int) {
        }
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        val REQUEST_CODE = 0
    }
}
