/*
 * Collects and validates the receipt form, then sends it in one of three requests chosen by the
 * action type. onCreate fills a ReceiptForm from the intent extras and binds it. The shop list,
 * the photo-source dialog and the scanner start with this screen's request code, and their results
 * come back through onRedirect, which updates the form and rebinds. nextClicked validates and
 * buildModel turns the form into a ReceiptModel. An attached photo is first encoded on the IO
 * dispatcher, then send posts the model and shows the success dialog. The form and actionType are
 * the state every step reads.
 */
package com.scanlibrary.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import app.base.BaseActivity
import app.data.points.PointTransactionModel
import app.data.points.ReceiptModel
import app.data.points.SpendingTransactionModel
import app.mall.picker.ReceiptForm
import app.model.loyalty.PropertyModel
import app.model.resource.Resource
import app.model.resource.ResourceStatus
import app.picker.ErrorDialogHelper
import app.receipt.viewmodel.appealReceipt
import app.receipt.viewmodel.encodeReceiptImage
import app.receipt.viewmodel.submitReceipt
import app.receipt.viewmodel.uploadSpendingReceipt
import app.shared.viewmodel.SharedViewModel
import app.storage.GsonHolder
import app.swipe.TenantMallListType
import app.ui.binding4.SubmitReceiptBinding
import app.ui.receipt.listeners.ReceiptActionListener
import app.upload.payload.UploadPayload
import app.util.image.CurrencyTextWatcher
import com.mall.uibase.view.PhotoViewerActivity
import com.onegalleface.ogf.R
import com.scanlibrary.ScanActivity
import com.scanlibrary.view.shoplist.ReceiptShopListActivity
import kotlinx.coroutines.Dispatchers

/**
 * The receipt form (activity_enter_receipt_extended over ReceiptForm). The action type decides
 * what is sent: 1 a new receipt (mall, shop, amount, remark and the scanned photo), 2 and 3 an
 * appeal of a claim (2 from a points history row, 3 from a rejected spending row; a new photo and
 * a remark may go with it), 4 the scanned receipt of a pending spending. On success it finishes
 * with "redirect" set to the caller's request code, plus "start_scan_tutorial" when the user asks
 * to scan another receipt.
 */
class EnterReceiptActivity : BaseActivity(), ReceiptActionListener {

    /**
     * Set in onCreate; every later change rebinds the form through it.
     */
    lateinit var binding: SubmitReceiptBinding
    /** The requests run in this view model's scope (the one BaseActivity also holds). */
    val scope: SharedViewModel by lazy { ViewModelProvider(this).get(SharedViewModel::class.java) }
    /**
     * Holds the row being appealed or completed, the chosen mall and shop, and the photo Uri. Each
     * change to it is followed by bindForm.
     */
    val form = ReceiptForm()
    /**
     * Read from "receipt_action_type" and 1 when absent. Values other than 1 to 3 act as 4 in
     * buildModel and send.
     */
    var actionType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_receipt_extended)
        // 352 is used for the camera permission request, the shop list and the scanner. The shop
        // list also receives it as "finish_request_code".
        requestCode = REQUEST_CODE
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.ic_close_black)
        titleView?.setText(R.string.scan_receipt)

        actionType = intent.getIntExtra("receipt_action_type", 1)
        intent.getStringExtra("point")?.let {
            form.mallInfo = GsonHolder.gson.fromJson(it, PointTransactionModel::class.java)
        }
        intent.getStringExtra("spending")?.let {
            form.shopInfo = GsonHolder.gson.fromJson(it, SpendingTransactionModel::class.java)
        }
        // When both extras are present, the points row wins.
        form.info = form.mallInfo ?: form.shopInfo
        // May be null, because createIntent puts this extra even when there is no photo.
        form.imageUri = intent.getParcelableExtra("scannedResult")
        // There are only three form states: action 3, action 4 and any unknown type all use state
        // 3.
        form.state = when (actionType) {
            1 -> 1
            2 -> 2
            else -> 3
        }
        form.callbacks = this
        // With a single mall there is nothing to choose: the picker stays hidden and it is taken.
        val malls = storedMalls()
        // With zero malls or several, the user has to pick one.
        if (malls.size == 1) {
            form.mallValidator = malls[0]
        }
        binding.shopInput.addTextChangedListener(CurrencyTextWatcher(binding.shopInput))
        binding.bindForm(form)
        // The send button stays disabled while a request runs.
        submitView = binding.mallStatusText
    }

    /**
     * The mall list cached under "tenant_mall_list". An absent or empty entry, or JSON that parses
     * to null, gives an empty list.
     */
    fun storedMalls(): List<PropertyModel> {
        val json = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("tenant_mall_list", "")
        if (json.isNullOrEmpty()) {
            return emptyList()
        }
        return GsonHolder.gson.fromJson<ArrayList<PropertyModel>>(json, TenantMallListType().type) ?: emptyList()
    }

    /**
     * The shop list needs the chosen mall's id; without a mall only an error is shown. The picked
     * shop comes back through onRedirect.
     */
    override fun onShopClicked(view: View) {
        val mall = form.mallValidator
        if (mall == null) {
            binding.mallNameText.error = getString(R.string.select_mall)
            Toast.makeText(this, getString(R.string.select_mall), Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(this, ReceiptShopListActivity::class.java)
        intent.putExtra("property_id", mall.id)
        intent.putExtra("finish_request_code", requestCode)
        startActivityForResult(intent, requestCode)
    }

    override fun onMallSelected(view: View) {
        // Clears field errors once a mall is picked, then rebinds.
        form.clearErrors(binding)
        binding.bindForm(form)
    }

    override fun onScanReceiptClicked(view: View) {
        showPhotoSourceDialog()
    }

    /**
     * A tap on the photo picks another one in its place.
     */
    override fun onPhotoSelected(view: View, uri: Uri?) {
        showPhotoSourceDialog()
    }

    /**
     * The photo of the claim being appealed or completed opens full screen.
     */
    override fun onValueEntered(v: View, value: String?) {
        if (!value.isNullOrBlank()) {
            PhotoViewerActivity.start(this, value)
        }
    }

    /**
     * Without camera permission this only asks for it, and onRequestPermissionsResult then reopens
     * the dialog or falls back to the gallery. Choice 0 is the camera and 1 the gallery; both open
     * ScanActivity for a result.
     */
    fun showPhotoSourceDialog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), requestCode)
            return
        }
        val items = arrayOf(getString(R.string.dialog_pick_camera), getString(R.string.dialog_pick_gallery))
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.select_photo))
            .setItems(items) { _, which ->
                val mode = if (which == 0) ScanActivity.OPEN_CAMERA else ScanActivity.OPEN_MEDIA
                // ScanActivity gets this screen's request code and hands it back as "redirect".
                startActivityForResult(ScanActivity.createIntent(this, mode, requestCode), requestCode)
            }
            .setNeutralButton(android.R.string.cancel, null)
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, does nothing.
        if (requestCode == this.requestCode && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPhotoSourceDialog()
            } else {
                // Permission refused: the gallery needs no camera permission, so the scanner opens
                // straight in gallery mode.
                startActivityForResult(ScanActivity.createIntent(this, ScanActivity.OPEN_MEDIA, requestCode), requestCode)
            }
        }
    }

    /**
     * Results of the shop list ("selected_shop") and of the scanner ("scannedResult").
     */
    override fun onRedirect(i: Int, i2: Int, intent: Intent?) {
        // A child that finishes without a result sends no data, and the form stays as it was.
        if (intent == null) {
            return
        }
        // A shop result is checked first. Otherwise the scanner's Uri replaces any earlier photo.
        if (intent.hasExtra("select_shop_completed")) {
            form.shopValidator = intent.getParcelableExtra("selected_shop")
        } else if (intent.hasExtra("scan_receipt_completed")) {
            form.imageUri = intent.getParcelableExtra("scannedResult")
        }
        form.clearErrors(binding)
        binding.bindForm(form)
    }

    /**
     * Every check runs before the return, so all empty fields are marked at once. Mall, shop and a
     * positive amount are required only for a new receipt.
     */
    override fun nextClicked(view: View) {
        form.clearErrors(binding)
        // Commas are dropped before parsing, so "1,250.50" gives 1250.5. An empty or non-numeric
        // entry gives null, and for type 1 null or "0" is marked as an error.
        val amount = binding.shopInput.text.toString().replace(",", "").trim().toDoubleOrNull()
        val remark = binding.searchInput.text.toString().trim()
        var valid = true
        if (actionType == 1) {
            if (form.mallValidator == null) {
                binding.mallNameText.error = getString(R.string.error_field_required)
                valid = false
            }
            if (form.shopValidator == null) {
                binding.shopNameText.error = getString(R.string.error_field_required)
                valid = false
            }
            if (amount == null || amount <= 0.0) {
                binding.shopInput.error = getString(R.string.error_field_required)
                valid = false
            }
        }
        // Only an appeal may go without a new photo.
        if (actionType != 2 && actionType != 3 && !form.hasImageUri()) {
            // Types 1 and 4 need a photo; the prompt reuses the scan_receipt string.
            Toast.makeText(this, getString(R.string.scan_receipt), Toast.LENGTH_SHORT).show()
            valid = false
        }
        if (!valid) {
            return
        }
        // The model is built before encoding, and the payload hands it back with the encoded
        // image.
        val model = buildModel(amount, remark)
        showLoading()
        // A form without a photo is sent as it is; validation allows that only for types 2 and 3.
        if (form.hasImageUri()) {
            liveData<Any?>(scope.viewModelScope.coroutineContext + Dispatchers.IO) {
                encodeReceiptImage(this, applicationContext, form.imageUri, model)
            }.observe(this, Observer { payload ->
                if (payload is UploadPayload) {
                    payload.receiptModel.setEncodedString(payload.encodedImage)
                    send(payload.receiptModel)
                } else {
                    // Anything other than an UploadPayload counts as a failed encoding: loading
                    // stops and a generic error is shown.
                    hideLoading()
                    ErrorDialogHelper.instance.showError(this, null)
                }
            })
        } else {
            send(model)
        }
    }

    /**
     * Starts from a model chosen by action type, adds the amount and remark when given, then fills
     * the ids that action needs.
     */
    fun buildModel(amount: Double?, remark: String): ReceiptModel {
        val spending = form.shopInfo
        val model = when (actionType) {
            // An appeal goes with the claim's id: a points row carries its claim's receipt, a
            // spending row is the claim itself.
            2 -> form.mallInfo?.receipt ?: ReceiptModel()
            // Type 3 builds a new model from the spending row, with its claim id from
            // spendingClaimId. Its amount of 0.0 stays unless a positive amount was entered.
            3 -> ReceiptModel(null, spending?.propertyId, spendingClaimId(), null, spending?.tenantId, null, null,
                spending?.transNo, 0.0, null, null)
            else -> ReceiptModel()
        }
        // A blank or non-positive amount leaves the model's amount unchanged.
        if (amount != null && amount > 0.0) {
            model.setAmount(amount)
            model.setTotalAmount(amount)
        }
        if (remark.isNotEmpty()) {
            model.setMemberRemark(remark)
        }
        when (actionType) {
            1 -> {
                model.setPropertyId(form.mallValidator?.id)
                model.setTenantId(form.shopValidator?.tenantId)
            }
            // Appeals keep the ids already on the starting model.
            2, 3 -> {}
            else -> {
                // Type 4 and any unknown type copy the transaction number and the mall and shop
                // ids from the spending row.
                model.setTransNo(spending?.transNo)
                model.setPropertyId(spending?.propertyId)
                model.setTenantId(spending?.tenantId)
            }
        }
        return model
    }

    /**
     * The id of the spending row's claim, as the history screen passed it.
     */
    fun spendingClaimId(): Long? {
        // Parses the raw extra as generic JSON rather than as a SpendingTransactionModel and takes
        // its "id" member. No extra, or no "id", gives null.
        val json = intent.getStringExtra("spending") ?: return null
        return GsonHolder.gson.fromJson(json, JsonObject::class.java)?.get("id")?.asLong
    }

    fun send(model: ReceiptModel) {
        // Runs on the IO dispatcher in the shared view model's scope. Type 1 submits, types 2 and
        // 3 appeal, and any other type uploads a spending receipt.
        liveData<Any?>(scope.viewModelScope.coroutineContext + Dispatchers.IO) {
            when (actionType) {
                1 -> submitReceipt(this, model)
                2, 3 -> appealReceipt(this, model)
                else -> uploadSpendingReceipt(this, model)
            }
        }.observe(this, Observer { result ->
            val resource = result as? Resource<*> ?: return@Observer
            // Only SUCCESS and ERROR stop loading. Any other status, or a value that is not a
            // Resource, leaves the indicator showing.
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    hideLoading()
                    showSubmitted()
                }
                ResourceStatus.ERROR -> {
                    hideLoading()
                    ErrorDialogHelper.instance.showError(this, resource.error)
                }
                else -> {}
            }
        })
    }

    /**
     * Done goes back to the caller, which reloads; "snap more" asks it to start the scan tutorial
     * again.
     */
    fun showSubmitted() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_success_submit_receipt)
        // The dialog cannot be cancelled, so only its three buttons close it, and each one also
        // finishes the screen.
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.btn_done)?.setOnClickListener {
            dialog.dismiss()
            // Done and the close icon both return a plain OK result.
            finishWithResult(Intent())
        }
        dialog.findViewById<View>(R.id.iv_delete)?.setOnClickListener {
            dialog.dismiss()
            finishWithResult(Intent())
        }
        dialog.findViewById<View>(R.id.btn_snap_more_receipts)?.setOnClickListener {
            dialog.dismiss()
            finishWithResult(Intent().putExtra("start_scan_tutorial", true))
        }
        dialog.show()
    }

    fun finishWithResult(data: Intent) {
        // "redirect" repeats the "request_code" extra from createIntent, or 0 if that extra is
        // absent.
        data.putExtra("redirect", intent.getIntExtra("request_code", 0))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Also set as requestCode in onCreate.
         */
        const val REQUEST_CODE = 352

        /**
         * The spending and point models travel as JSON, as the history screens pass them.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            actionType: Int,
            scannedResult: Uri? = null,
            ogfSpending: SpendingTransactionModel? = null,
            redeemed: PointTransactionModel? = null,
            requestCode: Int
        ): Intent {
            val intent = Intent(context, EnterReceiptActivity::class.java)
            intent.putExtra("receipt_action_type", actionType)
            // Put even when null, so the form can start without a photo.
            intent.putExtra("scannedResult", scannedResult)
            if (ogfSpending != null) {
                intent.putExtra("spending", GsonHolder.gson.toJson(ogfSpending))
            }
            if (redeemed != null) {
                intent.putExtra("point", GsonHolder.gson.toJson(redeemed))
            }
            intent.putExtra("request_code", requestCode)
            return intent
        }
    }
}
