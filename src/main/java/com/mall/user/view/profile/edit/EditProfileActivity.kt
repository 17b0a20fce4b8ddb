/*
 * Lets the user edit their profile and submits it to the server. onCreate fills the form from the
 * user JSON in shared preferences, checks the matching gender radio, routes nextBtn taps to
 * onClick and starts loading the interest list for InterestListObserver. A nextBtn tap hides the
 * keyboard and validates first name, last name, email and gender in that order, stopping at the
 * first failure. It then writes the gender code and the selected interests into the form's user
 * object and either submits it or asks for confirmation. Confirming clears the newsletter flag and
 * then submits.
 */
package com.mall.user.view.profile.edit

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.model.member.InterestModel
import app.model.member.UserModel
import app.storage.GsonHolder
import app.ui.binding2.EditProfileBinding
import app.core.user.form.ProfileFormViewModel
import app.profile.viewmodel.EditProfileInterestListCoroutine
import app.profile.viewmodel.SubViewModel
import app.profile.viewmodel.UpdateProfileCoroutine
import app.signup.dialog.UncheckConfirmDialog
import app.profile.edit.interest.InterestListObserver
import app.profile.edit.interest.ProfileSaveObserver
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class EditProfileActivity : BaseActivity(), View.OnClickListener,
  UncheckConfirmDialog.UncheckListener {
  companion object {
    const val DEFAULT_ARG = 0
  }

  /**
   * Receives the result of every submitProfile call.
   */
  private val submitObserver = ProfileSaveObserver(this)
  lateinit var binding: EditProfileBinding
  /**
   * Stays null until set; getSelectedTags reads whatever list it holds at the time of submit.
   */
  @JvmField var interests: List<InterestModel>? = null
  private lateinit var viewModel: SubViewModel

  /**
   * Returns a new list of the selected interests. It is empty when interests is null.
   */
  fun getSelectedTags(): MutableList<InterestModel> {
    var list = mutableListOf<InterestModel>()
    // Keeps the order of interests. Example: [A selected, B, C selected] gives [A, C].
    interests?.forEach { tag ->
      if (tag.selected) {
        list.add(tag)
      }
    }
    return list
  }

  /**
   * Callers check the network before this; it only shows the loading view and launches
   * UpdateProfileCoroutine on IO.
   */
  fun submitProfile(newUser: UserModel) {
    showLoading()
    liveData(
      viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
      block = UpdateProfileCoroutine(newUser)
    ).observe(this, submitObserver)
  }

  override fun onUncheckConfirmed(type: Int) {

    // Reached only from the dialog that onClick opens after validation passes. The user object
    // held by the form model is changed in place and then submitted.
    var user = binding.profileModel?.addressSource

    var gender: Int = binding.genderGroup.checkedRadioButtonId
    if (user != null) {
      // Radio id to gender code: the male button gives 1, any other id gives 2.
      if (gender == R.id.male) gender = 1 else gender = 2
      user.interests = getSelectedTags()
      user.gender = gender
      // Confirming means the newsletter subscription is dropped because there is no email address.
      user.emailNewsletterAccepted = false

      val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val activeNetwork = cm.activeNetworkInfo
      if (activeNetwork == null) {
        Toast.makeText(
          this, getString(R.string.no_internet_connection),
          Toast.LENGTH_SHORT
        ).show()
      }

      if (activeNetwork != null) {
        submitProfile(user)
      }
    }
  }

  /**
   * Nothing is changed before the dialog opens, so cancelling needs no undo and nothing is
   * submitted.
   */
  override fun onUncheckCancelled(type: Int) {
  }

  override fun onClick(v: View?) {
    if (v != null) {
      when (v.id) {
        R.id.nextBtn -> {
          val imm: InputMethodManager =
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(v.windowToken, 0)

          var user = binding.profileModel?.addressSource
          if (user != null) {
            var firstName = user.firstName
            var lastName = user.lastName
            var email = user.email
            var gender: Int = binding.genderGroup.checkedRadioButtonId
            var valid = true

            // The checks are nested so only the first failing field is flagged. Example: an empty
            // first name together with a bad email marks only firstNameInput.
            if (TextUtils.isEmpty(firstName)) {
              binding.firstNameInput.error = getString(R.string.error_field_required)
              valid = false
            } else {
              if (TextUtils.isEmpty(lastName)) {
                binding.lastNameInput.error = getString(R.string.error_field_required)
                valid = false
              } else {
                // An empty email passes; a non-empty one must match Patterns.EMAIL_ADDRESS.
                if (!(TextUtils.isEmpty(email) || Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                  binding.emailInput.error = getString(R.string.error_invalid_email)
                  valid = false
                } else {
                  if (gender == 0) {
                    Toast.makeText(this, R.string.error_gender, Toast.LENGTH_SHORT).show()
                    valid = false
                  }
                }
              }
            }

            if (valid) {
              if (gender == R.id.male) gender = 1 else gender = 2
              user.interests = getSelectedTags()
              user.gender = gender

              val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
              val activeNetwork = cm.activeNetworkInfo
              if (activeNetwork == null)
                Toast.makeText(
                  this, getString(R.string.no_internet_connection),
                  Toast.LENGTH_SHORT
                ).show()

              if (activeNetwork != null) {
                // Without an email address the newsletter subscription has to be confirmed first
                if (user.emailNewsletterAccepted!! && TextUtils.isEmpty(email)) {
                  var confirmDialog = UncheckConfirmDialog.newInstance(supportFragmentManager, 1)
                  confirmDialog!!.listener = this
                  confirmDialog!!.show(supportFragmentManager, "confirmUncheckDialog");
                } else {
                  submitProfile(user)
                }
              }
            }
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestCode = 5211
    binding = DataBindingUtil.setContentView<EditProfileBinding>(this, R.layout.activity_edit_profile)
    viewModel = ViewModelProvider(this).get(SubViewModel::class.java)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    initToolbar()?.setNavigationIcon(R.drawable.back_icon)
    setMLoading(binding.progressBar)
    setMSubmitView(binding.nextButton)
    val sp = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)

    var user = sp!!.getString("user", "")
    var userModel = GsonHolder.gson.fromJson(user, UserModel::class.java)
    if (userModel != null) {
      binding.profileModel = ProfileFormViewModel(userModel)
      // A stored gender of 2 checks female and 1 checks male; any other value passes 0.
      binding.genderGroup.check(
        if (userModel.gender == 2) R.id.female
        else if (userModel.gender == 1) R.id.male else 0
      )
    }
    // onClick acts only on the R.id.nextBtn id, so this lookup must find that same view.
    val loadingInfo = findViewById<TextView>(R.id.nextBtn)!!
    loadingInfo.setOnClickListener(this)
    // The loading view stays up while the interest list is fetched.
    showLoading()
    liveData(
      viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
      block = EditProfileInterestListCoroutine()
    ).observe(this, InterestListObserver(this))
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The up arrow closes the screen without saving.
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
