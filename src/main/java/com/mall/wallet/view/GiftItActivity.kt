/*
 * Runs a screen for gifting rewards to a phone number, taken from typed input or from a picked
 * contact. Setup in onCreate binds a VoucherState model and starts a contacts loader. It also
 * fetches vouchers and prefixes through DataViewModel and fills the sender and calling-code
 * fields. The contacts loader builds contactNameMap from every phone row. Picking a contact fills
 * amountInput and noteInput with the stripped number and display name. nextClicked then strips the
 * calling code again and asks for confirmation before handing the values to
 * GiftConfirmClickListener. Both contact paths first go through the READ_CONTACTS permission
 * checks, using request codes 100 and 200.
 */
package com.mall.wallet.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import com.onegalleface.ogf.R

import app.base.BaseActivity
import app.wallet.base.data.country.AppViewModelFactory
import app.model.member.UserModel
import app.data.points.GreetingCardModel
import app.data.points.RewardModel
import app.model.resource.Resource
import app.storage.GsonHolder
import app.ui.image.ImageViewBinder
import app.gift.callbacks.NavigationCallbacks
import app.ui.binding3.PageFormBinding
import app.model.points.VoucherState
import app.gift.ui.ActivityTextWatcher
import app.gift.ui.GiftConfirmClickListener
import app.gift.ui.GiftDialogObserver
import app.gift.ui.GiftItemClickListener
import app.gift.ui.GiftSubmitObserver
import app.gift.ui.GreetingsLoadObserver
import app.gift.ui.PhoneNumberTextWatcher
import app.wallet.gift.viewmodel.DataViewModel

import e.m.a.f
import e.m.a.h_2
import e.m.a.l_2

import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as its own contacts loader callback and navigation callback, so loader ids, request codes
 * and permission codes are all routed through the overrides below.
 */
class GiftItActivity : BaseActivity(), NavigationCallbacks, LoaderManager.LoaderCallbacks<Cursor> {

    companion object {

        /**
         * The column order matters: onLoadFinished reads the number at index 1 and the display
         * name at index 2 by position, not by name.
         */
        val CONTACT_PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID, // 0
            ContactsContract.CommonDataKinds.Phone.NUMBER, // 1
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME // 2
        )

        /**
         * Builds the launch intent; the three extra keys must match the ones read in onCreate and
         * nextClicked, and a missing length later reads back as 0.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            rewardModelList: ArrayList<RewardModel>,
            phoneNumberPrefix: String?,
            phoneNumberLength: Int?
        ): Intent {
            val intent = Intent(context, GiftItActivity::class.java)
            intent.putExtra("voucher_list", rewardModelList)
            intent.putExtra("phone_number_prefix", phoneNumberPrefix)
            intent.putExtra("phone_number_length", phoneNumberLength)
            return intent
        }
    }

    /**
     * Set in onCreate before anything else touches it; the filter and callbacks below assume it is
     * initialised.
     */
    internal lateinit var binding: PageFormBinding

    var voucherList: ArrayList<RewardModel>? = null
    @JvmField
    var contactViewModel: VoucherState? = null
    var dataViewModel: DataViewModel? = null
    var phoneNumber: String? = null
    var contactName: String? = null
    /**
     * Maps a phone number holding only letters and digits to the first display name seen for it;
     * later rows with the same number never overwrite it.
     */
    val contactNameMap = HashMap<String, String>()
    @JvmField
    var selectedVoucher: GreetingCardModel? = null
    val adapter = f<h_2>()
    @JvmField
    val adapterHelper = l_2()

    /**
     * Limits what can be typed into nameInput: input is dropped once the mirrored text spans more
     * than five lines, and surrogate, other-symbol, non-spacing-mark and format characters are
     * removed.
     */
    inner class NoteInputFilter : InputFilter {

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Mirror the text into a hidden field to measure the resulting line count
            binding.phoneInput.setText(binding.nameInput.text.toString() + source)
            // Measured before the null check, so the mirror field is updated even when the source
            // is null.
            val textLength = binding.phoneInput.lineCount
            source ?: return null

            val sb = StringBuilder()

            // When the line count is over 5, nothing is appended and the empty builder replaces
            // the typed text, rejecting it.
            for (element in source) {
                if (textLength <= 5) {
                    if (Character.getType(element) != Character.SURROGATE.toInt()) {
                        if (Character.getType(element) != Character.OTHER_SYMBOL.toInt()) {
                            if (Character.getType(element) != Character.NON_SPACING_MARK.toInt()) {
                                if (Character.getType(element) != Character.FORMAT.toInt()) {
                                    sb.append(element)
                                }
                            }
                        }
                    }
                }
            }

            // Returning a builder, rather than null, means the filtered text replaces the source
            // even when no character was removed.
            return sb
        }
    }

    var noteFilter = NoteInputFilter()

    val voucherListObserver: Observer<Any> =
        GreetingsLoadObserver(this)

    val resultObserver: Observer<Any> = GiftDialogObserver(this)

    var networkObserver: Observer<Any> = GiftSubmitObserver(this)

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        val cursor = data
        when (loader.id) {
            111 -> {
                // Only loader 111 is handled here, so the results of loader 1 reach no branch.
                // Each row's number keeps only letters and digits; for example "+65 9123-4567"
                // becomes "6591234567". Blank results are skipped.
                while (cursor?.isClosed != true && cursor?.moveToNext() == true) {
                    // This is the phone number
                    val number = cursor.getString(1)
                    val formattedNumber = number.replace("[^A-Za-z0-9]".toRegex(), "")

                    // This is the contact name
                    val name = cursor.getString(2)
                    if (!formattedNumber.isBlank() && !contactNameMap.containsKey(formattedNumber))
                        contactNameMap[formattedNumber] = name
                }
                // Rewinds the cursor to before the first row so any later reader of the same
                // cursor starts from the top.
                cursor?.moveToPosition(-1)

                // Starts a second loader with id 1; onCreateLoader gives it the same phone query.
                LoaderManager.getInstance(this).initLoader(1, null, this)
            }
        }
    }


    override fun nextClicked(view: View) {
        // Hides the keyboard before validation so error hints and the dialog are not covered.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        val callingCode = binding.counterText.text.toString().trim()
        var amount = binding.amountInput.text.toString().trim()
        val message = binding.messageInput.text.toString().trim()
        val note = binding.noteInput.text.toString().trim()

        var cancel = false

        // Only the number field is checked for emptiness; an empty field sets an error and
        // suppresses the dialog.
        if (TextUtils.isEmpty(amount)) {
            binding.amountInput.error = getString(R.string.error_field_required)
            cancel = true
        }

        val phoneNumberPrefix = intent.getStringExtra("phone_number_prefix")
        val phoneNumberLength = intent.getIntExtra("phone_number_length", 0)
        // Stripping only happens when both a prefix and a nonzero length were passed in the
        // intent.
        if (!phoneNumberPrefix.isNullOrEmpty() && phoneNumberLength != 0) {
            // Strip the calling code from the entered number
            if (amount.startsWith(callingCode.replace("+", "")) &&
                (callingCode == phoneNumberPrefix && amount.length >= phoneNumberLength ||
                        callingCode != phoneNumberPrefix)
            ) {
                // For example, with calling code and prefix both "+65" and length 10, "6591234567"
                // passes the length test and becomes "91234567". The shorter "6512345" is kept as
                // typed, while with a differing calling code any number starting with those digits
                // is stripped.
                amount = amount.removePrefix(callingCode.replace("+", ""))
            }
        }

        if (!cancel) {
            // The confirmation dialog shows the stripped number; only the positive button passes
            // the four trimmed values on.
            AlertDialog.Builder(this).apply {
                this.setMessage(getString(R.string.voucher_gift_it, amount))
                this.setNegativeButton(R.string.cancel, null)
                this.setPositiveButton(R.string.correct, GiftConfirmClickListener(
                            this@GiftItActivity, callingCode, amount, message, note))
            }.show()
        }
    }

    /**
     * Shows the warning and card only while a voucher is selected; the image call gets a null URL
     * when none is selected, with the placeholder supplied as fallback.
     */
    fun bindSelectedVoucher() {
        binding.warningText.visibility = if (selectedVoucher != null) View.VISIBLE else View.GONE
        binding.cardView.visibility = if (selectedVoucher == null) View.GONE else View.VISIBLE
        ImageViewBinder.setImageUrl(
            binding.attachIcon,
            selectedVoucher?.imageUrl,
            getDrawable(R.drawable.ogf_placeholder)
        )
    }

    override fun onActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resCode, data)

        when (reqCode) {
            // Handles the result of the ACTION_PICK started by pickContact; a cancelled pick or
            // missing data URI leaves the fields untouched.
            101 -> {
                if ((resCode == Activity.RESULT_OK)) {
                    val contactData = data?.data ?: return
                    val c: Cursor? = contentResolver
                        .query(contactData, null, null, null, null)
                    c?.moveToFirst()
                    val hasPhone: String? =
                        c?.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    val contactId: String? =
                        c?.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    // Despite its name, num holds the contact's display name, which later fills
                    // noteInput and contactName.
                    val num = c?.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                    // Phone rows are queried only when the contact reports having a number; a null
                    // cursor gives a null flag and skips this block.
                    if (hasPhone.equals("1")) {
                        val contacts = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                            null,
                            null
                        )
                        if (contacts != null) {
                            // Every phone row of the contact overwrites the same fields, so the
                            // last row read is what remains shown.
                            while (contacts.moveToNext()) {
                                var contactNumber =
                                    contacts.getString(
                                        contacts.getColumnIndexOrThrow(
                                            ContactsContract.CommonDataKinds.Phone.NUMBER
                                        )
                                    ).replace(" ", "")
                                    .replace("[\\+\\(\\-\\)]".toRegex(), "")
                                    .replace("+", "")

                                val cur = contactViewModel?.selected?.dialCode.toString()
                                    .replace("+", "")

                                // All suffixes of the selected calling code, longest first
                                val digits: MutableList<String?> = ArrayList()
                                for (i in 0..cur.length - 1) {
                                    digits.add(cur.substring(i, cur.length))
                                }
                                var normalizedPhoneNumber: String? = null
                                for (nbr in digits) {
                                    if (contactNumber.startsWith(nbr!!)) {
                                        normalizedPhoneNumber = nbr
                                        break
                                    }
                                }
                                if (normalizedPhoneNumber != null)
                                    // The suffix was matched with startsWith, so the first
                                    // occurrence removed is the leading one.
                                    contactNumber = contactNumber.replaceFirst(
                                        normalizedPhoneNumber,
                                        ""
                                    )

                                contactViewModel?.code = contactNumber
                                binding.amountInput.setText(contactNumber)
                                contactViewModel?.title = num
                                binding.noteInput.setText(num)
                                // Updates the bound VoucherState so views bound to code and title
                                // refresh alongside the direct setText calls.
                                contactViewModel?.notifyChange()
                                contactName = num
                                phoneNumber = contactNumber

                            }
                        }
                        contacts?.close()
                    }
                    // Closed only on the RESULT_OK path after reading; both cursors are closed
                    // once their rows have been read.
                    c?.close()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<PageFormBinding>(this, R.layout.activity_gift_it)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initToolbar()?.setNavigationIcon(R.drawable.back_icon)

        voucherList = intent?.getParcelableArrayListExtra<RewardModel>("voucher_list")

        // The bound model gets this activity as its info and is also kept in contactViewModel,
        // which onActivityResult reads and updates.
        binding.setModel(VoucherState().apply { info = this@GiftItActivity }
            .also { this@GiftItActivity.contactViewModel = it })

        // Starts the contacts loader, or asks for permission first; the loader's callbacks later
        // fill contactNameMap.
        initContactLoader()

        this.dataViewModel = ViewModelProvider(this).get(DataViewModel::class.java)

        // Attaches the helper to the adapter before the list receives it; a zero change duration
        // stops changed rows from animating.
        adapter
            .t(adapterHelper)
        binding.optionList.apply {
            adapter = this@GiftItActivity.adapter
            itemAnimator?.changeDuration = 0
        }
        this@GiftItActivity.adapter.d = GiftItemClickListener(this)

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Prefixes are fetched only when an active network is reported; offline, networkObserver
        // is never attached.
        if (connectivityManager.activeNetworkInfo != null) {
            dataViewModel?.fetchPrefixes()?.observe(this,networkObserver)
        }

        val codes = AppViewModelFactory.countryDataSource.getPhoneNumberCountryCodes(this)

        // Uses the last entry of the country code list as the initial calling code; a null list
        // leaves the field empty.
        binding.counterText.text = codes?.last()?.value
        if (phoneNumber.isNullOrBlank().not() && !binding.amountInput.text.equals(phoneNumber))
            binding.amountInput.setText(phoneNumber)

        binding.noteInput.setText(contactName)

        val userStr = getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("user", "")
        // An empty stored string makes Gson return null, which leads to an empty sender name
        // below.
        val u = GsonHolder.gson.fromJson(userStr, UserModel::class.java)

        binding.messageInput.setText(if (u != null) "${u.firstName} ${u.lastName}" else "")

        // Appends the filter to any filters already set on the field rather than replacing them.
        binding.nameInput.filters = binding.nameInput.filters.plus(noteFilter)

        bindSelectedVoucher()

        refreshPreview()

        updateNoteCounter()

        // The watchers are added after the initial setText calls above, so those calls do not
        // reach them.
        binding.amountInput.addTextChangedListener(PhoneNumberTextWatcher(this))

        binding.nameInput.addTextChangedListener(ActivityTextWatcher(this))


        // Get voucher list
        dataViewModel?.fetchVouchers()?.observe(this, voucherListObserver)
    }

    /**
     * Every loader id gets the same query over all phone rows, restricted to CONTACT_PROJECTION.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return CursorLoader(this, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            CONTACT_PROJECTION, null, null, null)
    }

    /**
     * Holds no cursor reference beyond onLoadFinished, so there is nothing to release here.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {

    }

    override fun contactListClicked(view: View) {
        pickContact()
    }

    fun initContactLoader() {
        // Request code 200 sends a granted result back to this method, which then passes the check
        // and starts loader 111.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            checkSelfPermission(Manifest.permission.READ_CONTACTS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 200)
        } else {
            LoaderManager.getInstance(this).initLoader(111, null, this)
        }
    }

    fun pickContact() {
        // Request code 100 sends a granted result back to this method; the pick result arrives in
        // onActivityResult as 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 100)
        } else {
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                ), 101
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            100 -> {
                // Check for granted permission
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickContact()
                } else{
                    Toast.makeText(this, getString(R.string.get_contact_permission_message), Toast.LENGTH_SHORT).show()
                }
            }
            200 -> {
                // Check for granted permission
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initContactLoader()
                } else{
                    Toast.makeText(this, getString(R.string.permission_for_display_contact), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Fills the counter format with the note's current length and the values 150 and 5; 5 is the
     * same value as the line limit in NoteInputFilter.
     */
    fun updateNoteCounter() {
        binding.subtitleText.text =
            String.format(
                getString(R.string.xxx_xxxcharacters),
                binding.nameInput.length(),
                150,
                5
            )
    }

    /**
     * Copies the note into the preview title and the selected voucher's title into the hint,
     * hiding the title while the note is blank.
     */
    fun refreshPreview() {
        binding.titleText.text = binding.nameInput.text
        binding.hintText.text = selectedVoucher?.title
        binding.titleText.visibility = if (!binding.nameInput.text.isNullOrBlank()) View.VISIBLE else View.GONE
    }

}
