/*
 * Runs the change-password screen: onCreate binds the layout, gets a FormViewModel and attaches
 * text watchers to the three password fields, and onNextClick checks those fields and submits
 * them. A submit needs an active network. It shows the loading view registered through setMLoading
 * and observes the view model's LiveData with one shared ChangePasswordResultObserver. Only the
 * old and new passwords go into the RequestChangePasswordModel; the confirm field is only compared
 * on the device.
 */
package com.mall.user.view.profile.change

import android.content.Context
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.model.request.RequestChangePasswordModel
import app.model.resource.Resource
import app.ui.binding2.PasswordBindingBase
import app.auth.PasswordValidatorKt.isValidPassword
import app.profile.edit.callbacks.PrefixChangeHandler
import app.profile.change.observers.ChangePasswordResultObserver
import app.profile.change.observers.ConfirmPasswordErrorWatcher
import app.profile.change.observers.NewPasswordErrorWatcher
import app.profile.change.observers.PasswordTextWatcher
import app.profile.viewmodel.FormViewModel
import app.profile.viewmodel.requestChangePassword
import com.onegalleface.ogf.R

class ChangePasswordActivity : BaseActivity(), PrefixChangeHandler {
  lateinit var mBinding: PasswordBindingBase
  lateinit var mViewModel: FormViewModel
  /**
   * Created once per activity instance and reused for every submit, so repeated clicks all observe
   * with this same observer object.
   */
  private val mSubmitObserver = ChangePasswordResultObserver(this) as Observer<Any?>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestCode = 5222
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)

    mViewModel = ViewModelProvider(this).get(FormViewModel::class.java)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    val toolbar: Toolbar? = initToolbar()
    toolbar?.setNavigationIcon(R.drawable.back_icon)

    setMLoading(mBinding.progressBar)
    setMSubmitView(mBinding.container)
    // The layout's viewModel variable is bound to the activity itself, not to mViewModel.
    mBinding.viewModel = this
    mBinding.passwordCheckingIndicator.inflateBinding()
    mBinding.newPasswordInput.addTextChangedListener(PasswordTextWatcher(this))
    mBinding.confirmPasswordInput.addTextChangedListener(
        NewPasswordErrorWatcher(
            this
        )
    )
    mBinding.passwordInput.addTextChangedListener(
        ConfirmPasswordErrorWatcher(
            this
        )
    )
  }

  /**
   * The checks form an else-if chain in a fixed order: old password, new password, confirm,
   * strength, then match. Only the first failing field gets focus and an error. For example, an
   * empty old password together with a mismatched confirm reports only the empty old password.
   */
  override fun onNextClick(view: View) {
    val imm =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val windowToken = view.windowToken
    imm.hideSoftInputFromWindow(windowToken, 0)

    // Every value is trimmed before it is checked and before it is sent, so a new password "
    // Abc12345 " and a confirm of "Abc12345" count as a match.
    val trimPassword = mBinding.passwordInput.text.toString().trim()
    val trimNewPassword = mBinding.newPasswordInput.text.toString().trim()
    val trimConfirmPassword =
        mBinding.confirmPasswordInput.text.toString().trim()
    var cancel = false
    if (TextUtils.isEmpty(trimPassword)) {
      mBinding.passwordInput.requestFocus()
      mBinding.passwordLayout.error = getString(R.string.error_field_required)
      cancel = true
    } else if (TextUtils.isEmpty(trimNewPassword)) {
      mBinding.newPasswordInput.requestFocus()
      mBinding.newPasswordLayout.error = getString(R.string.error_field_required)
      cancel = true
    } else if (TextUtils.isEmpty(trimConfirmPassword)) {
      mBinding.confirmPasswordInput.requestFocus()
      mBinding.confirmPasswordLayout.error = getString(R.string.error_field_required)
      cancel = true
    } else if (!isValidPassword(trimNewPassword)) {
      ViewCompat.setBackgroundTintList(
          mBinding.newPasswordInput,
          ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.editTextError))
      )
      mBinding.newPasswordInput.requestFocus()
      cancel = true
    } else if (trimNewPassword != trimConfirmPassword) {
      mBinding.confirmPasswordInput.requestFocus()
      mBinding.confirmPasswordLayout.error = getString(R.string.error_match_password)
      cancel = true
    }

    if (!cancel) {
      val cm =
          getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      // A null activeNetworkInfo means there is no active network; the user sees a toast, nothing
      // is sent, and showLoading is never called.
      val netInfo = cm.activeNetworkInfo
      if (netInfo == null) {
        Toast.makeText(this@ChangePasswordActivity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
            .show()
      }
      if (netInfo != null) {
        showLoading()
        RequestChangePasswordModel(trimPassword, trimNewPassword).let {
          mViewModel.requestChangePassword(it)
              .observe(this, mSubmitObserver)
        }
      }
    }
  }

  /**
   * The toolbar's up arrow arrives as android.R.id.home and simply finishes the activity; any
   * other item goes to the base class.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      finish()
      true
    }

    else -> {
      super.onOptionsItemSelected(item)
    }
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }

  /**
   * Required by PrefixChangeHandler; this screen takes no action for it.
   */
  override fun onPrefixChange(view: View) {
  }
}
