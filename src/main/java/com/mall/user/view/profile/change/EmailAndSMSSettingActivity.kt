/*
 * Shows the user's email and SMS subscription switches and sends each change to the server.
 * onCreate parses the user JSON kept in shared preferences into the binding's form model and
 * routes taps on both switches to onClick. A tap either submits the switch's new state through
 * submitSubscription, flips the switch back on, or opens an UncheckConfirmDialog whose callbacks
 * either submit false or restore the switch. Requests run as liveData blocks in the view model's
 * scope on the IO dispatcher, and results reach the observers held in fields. binding and
 * viewModel are lateinit, so onCreate must run before any other method here.
 */
package com.mall.user.view.profile.change

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.model.member.UserModel
import app.model.request.RequestUpdateNewsLetter
import app.storage.GsonHolder
import app.ui.binding2.SwitchesBindingBase
import app.core.user.form.ProfileFormViewModel
import app.profile.viewmodel.StatusViewModel
import app.profile.viewmodel.EmailSettingProfileCoroutine
import app.profile.viewmodel.UpdateNewsletterCoroutine
import app.signup.dialog.UncheckConfirmDialog
import app.profile.change.observers.EmailSettingsSaveObserver
import app.profile.change.observers.EmailSettingsUpdateObserver
import com.onegalleface.ogf.R
import kotlinx.coroutines.Dispatchers

class EmailAndSMSSettingActivity : BaseActivity(), View.OnClickListener, UncheckConfirmDialog.UncheckListener {
  companion object {
    const val DEFAULT_ARG = 0
  }

  /**
   * Both observers are built with this activity and cast to Observer<Any?> so they can be passed
   * to observe on the LiveData created below.
   */
  private val updateObserver = EmailSettingsUpdateObserver(this) as Observer<Any?>
  private val loadObserver = EmailSettingsSaveObserver(this) as Observer<Any?>
  private lateinit var viewModel:StatusViewModel
  private var confirmDialog: UncheckConfirmDialog? = null
  private lateinit var binding: SwitchesBindingBase

  /**
   * Reads its context from binding, so it needs onCreate first. With no active network it shows a
   * toast and starts nothing; otherwise it runs EmailSettingProfileCoroutine and delivers the
   * result to loadObserver for this activity's lifecycle.
   */
  fun checkNetworkAndLoad() {
    val ctx = binding.root.context

    val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    if (activeNetwork == null) Toast.makeText(ctx, ctx.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
    if(activeNetwork != null) {
      liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
        block = EmailSettingProfileCoroutine()).observe(this, loadObserver)
    }
  }

  /**
   * type picks the channel: onClick passes 1 for email_enable and 2 for sms_enable. The loading
   * view is shown only when a request is actually started.
   */
  fun submitSubscription(type:Int, value:Boolean) {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    if (activeNetwork == null) {
      Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
    }
    if(activeNetwork != null) {
      showLoading()
      val newsletter = RequestUpdateNewsLetter(type, value)
      // Each call builds a new LiveData, so every tap starts its own request. The block runs once
      // the LiveData is observed while the activity is at least started.
      liveData(viewModel.viewModelScope.coroutineContext + Dispatchers.IO,
        block = UpdateNewsletterCoroutine(newsletter)).observe(this, updateObserver)
    }
  }

  override fun onClick(v: View?) {
    if(v != null) {
      // At least one of email and SMS stays enabled; unchecking the last one is re-checked,
      // otherwise the user is asked to confirm.
      when (v.id) {
        R.id.email_enable -> {
          // Example: a tap that turns pushSwitch on calls submitSubscription(1, true). A tap that
          // turns it off while marketingSwitch is also off re-checks it and sends nothing. A tap
          // that turns it off while marketingSwitch is on opens the dialog with type 1.
          if (binding.pushSwitch.isChecked) submitSubscription(1, binding.pushSwitch.isChecked)
          else {
            if (!binding.marketingSwitch.isChecked) binding.pushSwitch.isChecked = true
            else {
              // Setting the listener to this sends the dialog's answer back to onUncheckConfirmed
              // or onUncheckCancelled with the same type.
              confirmDialog = UncheckConfirmDialog.newInstance(supportFragmentManager, 1)
              confirmDialog?.listener = this
              confirmDialog?.show(supportFragmentManager, "confirmUncheckDialog");
            }
          }
        }
        R.id.sms_enable -> {
          if (binding.marketingSwitch.isChecked)
            submitSubscription(2, binding.marketingSwitch.isChecked)
          else {
            if(!binding.pushSwitch.isChecked) binding.marketingSwitch.isChecked = true
            else {
              confirmDialog = UncheckConfirmDialog.newInstance(supportFragmentManager, 2)
              confirmDialog?.listener = this
              confirmDialog?.show(supportFragmentManager, "confirmUncheckDialog");
            }
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestCode = 5223
    binding = DataBindingUtil.setContentView(this, R.layout.activity_email_and_sms_setting)
    viewModel = ViewModelProvider(this).get(StatusViewModel::class.java)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    initToolbar()?.setNavigationIcon(R.drawable.back_icon)
    titleView?.text = getString(R.string.email_and_sms_setting)
    setMLoading(binding.rootLayout)
    setMSubmitView(binding.scrollView)

    // The stored user JSON is parsed into a UserModel and wrapped for the layout's viewModel
    // variable.
    val sp = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
    var user = sp!!.getString("user", "")
    val userModel = GsonHolder.gson.fromJson(user, UserModel::class.java)
    binding.viewModel = ProfileFormViewModel(userModel)

    // These are click listeners, not checked-change listeners, so only user taps reach onClick.
    // Setting isChecked in code, as onClick and onUncheckCancelled do, does not call them again.
    binding.pushSwitch.setOnClickListener(this)
    binding.marketingSwitch.setOnClickListener(this)
  }

  override fun onUncheckConfirmed(type:Int) {
    // Confirming sends false for the channel the dialog was opened for.
    submitSubscription(type, false)
  }

  override fun onUncheckCancelled(type:Int) {
    // Cancelling undoes the tap: type 1 re-checks pushSwitch and any other type re-checks
    // marketingSwitch. No request is sent.
    if(type == 1) binding.pushSwitch.isChecked = true
    else binding.marketingSwitch.isChecked = true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar's up arrow closes the screen.
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
