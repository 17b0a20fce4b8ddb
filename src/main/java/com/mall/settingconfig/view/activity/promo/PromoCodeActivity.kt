/*
 * onCreate binds the layout and gives the progress container and the redeem button to the base
 * class as loadingView and submitView. It also attaches a PromoCodeClickListener to each button. A
 * scanned code comes back into the input field through onActivityResult. Both result callbacks
 * accept only this activity's requestCode. resultObserver turns a claim Resource into the message
 * under the field.
 */
package com.mall.settingconfig.view.activity.promo

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.binding.PromoCodeBinding
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.response.model.TextResult
import app.viewmodel.placeholder.PlaceholderViewModel
import com.onegalleface.ogf.R
import unnamed.PromoCodeClickListener

/**
 * Claims a promo code, typed in or scanned from a QR code, for a voucher in the wallet.
 */
class PromoCodeActivity : BaseActivity() {

    lateinit var mBinding: PromoCodeBinding
    lateinit var mViewModel: PlaceholderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = 57
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_promo_code)
        mViewModel = ViewModelProvider(this).get(PlaceholderViewModel::class.java)
        loadingView = mBinding.progressContainer
        submitView = mBinding.redeemButton
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        titleView?.text = getString(R.string.promo_code)
        mBinding.errorText.visibility = View.GONE
        // Index 0 goes on the redeem button and 1 on the QR button, and onRequestPermissionsResult
        // reuses index 1.
        mBinding.redeemButton.setOnClickListener(PromoCodeClickListener(0, this))
        mBinding.qrButton.setOnClickListener(PromoCodeClickListener(1, this))
    }

    /**
     * Shows the message under the code field, in red for an error.
     */
    fun showMessage(message: String?, isError: Boolean) {
        mBinding.errorText.text = message
        mBinding.errorText.setTextColor(ContextCompat.getColor(this, if (isError) R.color.editTextError else R.color.colorPaymentSuccess))
        // A null or empty message hides the area, so showMessage(null, false) clears an earlier
        // error. The colour is set either way.
        mBinding.errorText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // The claim result: the server's message on success (the field is cleared), its error otherwise.
    val resultObserver = Observer<Any?> { value ->
        val resource = value as Resource<*>?
        when (resource?.status) {
            // A null resource or any other status, such as loading, falls to the empty branch
            // without calling hideLoading. On success, data that is not a TextResult gives a null
            // message, which hides the area.
            ResourceStatus.SUCCESS -> {
                hideLoading()
                mBinding.codeInput.setText("")
                showMessage((resource.data as? TextResult)?.result, false)
            }
            ResourceStatus.ERROR -> {
                hideLoading()
                // With no error object, or no errorMessage in it, the generic please_try_again
                // string is shown.
                val error = resource.error
                showMessage(error?.errorMessage ?: getString(R.string.please_try_again), true)
            }
            else -> {}
        }
    }

    // The scanned code comes back into the field, ready to redeem.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. A cancelled scan, or a result without the extra, leaves
        // both the field and the message unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data?.hasExtra("arg_qr_result") == true) {
            mBinding.codeInput.setText(data.getStringExtra("arg_qr_result"))
            showMessage(null, false)
        }
    }

    // Once the camera is allowed, the scanner opens as if the QR button were pressed again.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is read, so a denial or an empty result array does nothing.
        if (requestCode == this.requestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PromoCodeClickListener(1, this).onClick(mBinding.qrButton)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
