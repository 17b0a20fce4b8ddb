/*
 * Runs the change-phone-number screen. onCreate prefills the dial-code button from the cached
 * country list and, when online, requests the country list through the view model, observed by a
 * ResultListObserver. Tapping next joins the prefix and the number and opens an OtpSendDialog,
 * which calls back into onOtpSend; that OTP request is observed by a
 * ChangePhoneNumberResultObserver. The dialog is tracked in mOtpDialog under the tag
 * "OTPSendDialog", saved in onSaveInstanceState and looked up again in onCreate. The dial-code
 * picker is a ListPopupWindow built anew on each onPrefixChange and dismissed in onDestroy.
 */
package com.mall.user.view.profile.change

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListPopupWindow
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.picker.DataCache
import app.storage.GsonHolder
import app.model.request.RequestGetOTPModel
import app.model.resource.Resource
import app.ui.binding2.PhoneBindingBase
import app.common.model.CountryModel
import app.signup.dialog.OtpSendDialog
import app.profile.edit.callbacks.PrefixChangeHandler
import app.profile.change.observers.ChangePhoneNumberResultObserver
import app.profile.change.observers.DialCodeItemClickListener
import app.profile.change.observers.ResultListObserver
import app.profile.viewmodel.ResultViewModel
import app.profile.viewmodel.requestOtp
import app.profile.viewmodel.requestPhoneCountryList
import com.google.gson.reflect.TypeToken
import com.onegalleface.ogf.R

class ChangePhoneNumberActivity : BaseActivity(), PrefixChangeHandler, OtpSendDialog.OtpSendListener {

  lateinit var mViewModel: ResultViewModel

  /**
   * A new popup replaces this on every onPrefixChange; it is kept in a field so onDestroy can
   * dismiss whichever one is showing.
   */
  var mPrefixPopup: ListPopupWindow? = null
  lateinit var mBinding: PhoneBindingBase
  private val mSendObserver = ResultListObserver(this) as Observer<Any?>
  private val mOtpObserver = ChangePhoneNumberResultObserver(this) as Observer<Any?>
  /**
   * Holds the OTP dialog currently in use; after the activity is recreated it is fetched from the
   * saved state instead of being built again.
   */
  private var mOtpDialog: OtpSendDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestCode = 5221
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone_number)
    mViewModel = ViewModelProvider(this).get(ResultViewModel::class.java)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    val toolbar: Toolbar? = initToolbar()
    toolbar?.setNavigationIcon(R.drawable.back_icon)

    setMLoading(mBinding.progressBar)
    setMSubmitView(mBinding.container)
    mBinding.viewModel = this
    val countries = DataCache.InstanceHolder.instance.getCountries(this)
    val gson = GsonHolder.gson
    // Serialising the cached countries to JSON and parsing them back through Gson turns the cached
    // value into a List<CountryModel>; an empty JSON string leaves itemList null.
    val jsonObject = gson.toJson(countries)
    val itemList: List<CountryModel>? = if (jsonObject.isNullOrEmpty()) {
      null
    } else {
      val itemListType = object : TypeToken<List<CountryModel>>() {}.type
      gson.fromJson(jsonObject, itemListType)
    }
    // With no countries the button text is set to null, which displays as empty; otherwise the
    // first entry's dial code becomes the default prefix.
    mBinding.prefixButton.text = itemList?.firstOrNull()?.dialCode
    if (savedInstanceState != null) {
      // Uses the same key that onSaveInstanceState writes, so a dialog that was shown before
      // recreation stays reachable through mOtpDialog.
      val fragment =
          supportFragmentManager.getFragment(savedInstanceState, "OTPSendDialog")
      if (fragment != null) {
        mOtpDialog = fragment as OtpSendDialog
      }
    }
    val cm =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = cm.activeNetworkInfo
    if (netInfo == null) {
      Toast.makeText(this@ChangePhoneNumberActivity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
          .show()
    }
    if (netInfo != null) {
      mViewModel.apply {
        requestPhoneCountryList().observe(this@ChangePhoneNumberActivity, mSendObserver)

      }
    }

  }

  override fun onNextClick(view: View) {
    val imm =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val windowToken = view.windowToken
    imm.hideSoftInputFromWindow(windowToken, 0)
    val rawPrefix = mBinding.prefixButton.text.toString()
    val trimPrefix = rawPrefix.trim()
    val rawPhone = mBinding.phoneNoInput.text.toString()
    val trimPhoneNo = rawPhone.trim()

    var cancel = false
    if (TextUtils.isEmpty(trimPhoneNo)) {
      mBinding.phoneNoInput.error = getString(R.string.error_field_required)
      cancel = true
    }
    if (!cancel) {
      // The prefix and the number are joined with no separator; for example, prefix "+60" and
      // number " 123456789 " give "+60123456789".
      val fullPhone = "$trimPrefix$trimPhoneNo"
      // Any dialog already under the "OTPSendDialog" tag is removed in its own transaction before
      // the new one is shown.
      val ft = supportFragmentManager.beginTransaction()
      val prev = supportFragmentManager.findFragmentByTag("OTPSendDialog")
      if (prev != null) {
        ft.remove(prev)
      }
      ft.commit()
      mOtpDialog = OtpSendDialog().apply {
        arguments = Bundle().apply {
          putString("phone_number", fullPhone)
        }
        // Makes this activity the receiver of the dialog's onOtpSend callback.
        listener = this@ChangePhoneNumberActivity
        show(supportFragmentManager, "OTPSendDialog")
      }
    }
  }

  /**
   * Builds the country list the same way onCreate does, this time through PhoneListTypeToken, and
   * shows it in a new popup anchored to the tapped view. A missing or empty list gives an empty
   * popup. With simple_list_item_1, ArrayAdapter shows each CountryModel's toString().
   */
  override fun onPrefixChange(view: View) {
    val countryList = ArrayList<CountryModel>()
    val countries = DataCache.InstanceHolder.instance.getCountries(this)
    val gson = GsonHolder.gson
    val jsonObject = gson.toJson(countries)
    val countryData: List<CountryModel>? = if (jsonObject.isNullOrEmpty()) {
      null
    } else {
      val itemListType = PhoneListTypeToken().type
      gson.fromJson(jsonObject, itemListType)
    }
    if (!countryData.isNullOrEmpty()) {
      countryList.addAll(countryData)
    }
    val adapter = ArrayAdapter<CountryModel>(
        view.context, android.R.layout.simple_list_item_1, countryList
    )
    mPrefixPopup = ListPopupWindow(this)
    mPrefixPopup?.let { popup ->
      // Size the popup to the widest item of the adapter
      val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      var maxWidth = 0
      var itemType = 0
      var parent: FrameLayout? = null
      var itemView: View? = null
      // Each row is measured with no size limit. A row view is passed back for reuse only while
      // the view type stays the same, and one FrameLayout serves as the parent for every row. For
      // example, rows 180, 240 and 210 px wide give a content width of 240.
      for (position in 0 until adapter.count) {
        val positionType = adapter.getItemViewType(position)
        if (positionType != itemType) {
          itemView = null
          itemType = positionType
        }
        if (parent == null) {
          parent = FrameLayout(this)
        }
        val measuredView = adapter.getView(position, itemView, parent)
        itemView = measuredView
        measuredView.measure(widthMeasureSpec, heightMeasureSpec)
        val itemWidth = measuredView.measuredWidth
        if (itemWidth > maxWidth) {
          maxWidth = itemWidth
        }
      }
      popup.setContentWidth(maxWidth)
    }
    mPrefixPopup?.anchorView = view
    mPrefixPopup?.setAdapter(adapter)
    mPrefixPopup?.setOnItemClickListener(
        DialCodeItemClickListener(
            this
        )
    )
    mPrefixPopup?.show()
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      finish()
      true
    }

    else -> {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * Called by OtpSendDialog with the number to verify. It needs an active network: without one
   * only a toast appears, and with one the loading view shows while the request is observed.
   */
  override fun onOtpSend(view: View, phoneNumber: String) {
    RequestGetOTPModel(phoneNumber, 4).let {
      val cm =
          getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val netInfo = cm.activeNetworkInfo
      if (netInfo == null) {
        Toast.makeText(this@ChangePhoneNumberActivity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT)
            .show()
      }
      if (netInfo != null) {
        showLoading()
        mViewModel.requestOtp(it)
            .observe(this@ChangePhoneNumberActivity, mOtpObserver)
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    val otpDialog = mOtpDialog
    // putFragment accepts only a fragment attached to this FragmentManager, so a dialog that was
    // never added, or has already been removed, is skipped.
    if (otpDialog != null && otpDialog.isAdded) {
      supportFragmentManager.putFragment(outState, "OTPSendDialog", otpDialog)
    }
  }

  /**
   * A named TypeToken subclass keeps the generic List<CountryModel> type for Gson, which a plain
   * class literal would lose to erasure.
   */
  class PhoneListTypeToken : TypeToken<List<CountryModel>>()

  override fun onDestroy() {
    super.onDestroy()
    /**
     * Dismissing a popup that is still showing keeps its window from outliving the activity.
     */
    if (mPrefixPopup?.isShowing == true) {
      mPrefixPopup?.dismiss()
    }
  }
}
