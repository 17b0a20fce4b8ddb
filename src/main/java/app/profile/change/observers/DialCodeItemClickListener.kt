/*
 * Handles a tap on the dial-code list: when the tapped item is a CountryModel, its dialCode
 * becomes the prefix button text on the given ChangePhoneNumberActivity, and then that activity's
 * prefix popup is closed.
 */
package app.profile.change.observers

import android.view.View
import android.widget.AdapterView
import app.common.model.CountryModel
import com.mall.user.view.profile.change.ChangePhoneNumberActivity

class DialCodeItemClickListener(val activity: ChangePhoneNumberActivity) : AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val prefix = parent?.getItemAtPosition(position)
        // Items that are not CountryModel leave the button text unchanged.
        if (prefix is CountryModel) {
            activity.mBinding.prefixButton.text = prefix.dialCode
        }
        // This runs on every tap, whether or not the item matched, and does nothing while
        // mPrefixPopup is null.
        activity.mPrefixPopup?.dismiss()
    }
}
