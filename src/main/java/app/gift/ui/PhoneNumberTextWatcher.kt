/*
 * On every text change, looks up a contact name for the typed number, first by the bare number and
 * then by the number after the cleaned counter prefix. It stores the match, or nulls, on the
 * activity and copies the name into the note input.
 */
package app.gift.ui

import android.text.Editable
import android.text.TextWatcher
import com.mall.wallet.view.GiftItActivity

class PhoneNumberTextWatcher(val activity: GiftItActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val phoneNumber = s?.trim().toString()

        // Keeps only ASCII letters and digits, so "+60" becomes "60" and the query becomes
        // "60123456".
        val cleanedPrefix = activity.binding.counterText.text.toString().trim().replace("[^A-Za-z0-9]".toRegex(), "")
        val query =  "${cleanedPrefix}$phoneNumber"

        if (activity.contactNameMap[phoneNumber] != null) {
            activity.apply {
                contactName = contactNameMap[phoneNumber]!!
                this.phoneNumber = phoneNumber
            }
        } else if (activity.contactNameMap[query] != null) {
            activity.apply {
                contactName = contactNameMap[query]!!
                // Even on a prefixed match, the activity stores the bare typed number.
                this.phoneNumber = phoneNumber
            }
        } else {
            activity.apply {
                contactName = null
                this.phoneNumber = null
            }
        }

        // Update UI
        activity.binding.noteInput.setText(activity.contactName)

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
