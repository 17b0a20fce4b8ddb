package app.profile.change.observers

import android.view.View
import android.widget.AdapterView
import com.mall.user.model.DialCodeModel

/**
 * Handles a tap in the dial-code list of ChangePhoneNumberActivity.
 */
class DialCodeItemClickListener(val activity: ChangePhoneNumberActivity) : AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val prefix = parent?.getItemAtPosition(position)
        // Items that are not DialCodeModel leave the button text unchanged.
        if (prefix is DialCodeModel) {
            activity.mBinding.prefixButton.text = prefix.dialCode
        }
        // Closes the popup whatever was tapped; nothing happens if it is null.
        activity.mPrefixPopup?.dismiss()
    }
}
