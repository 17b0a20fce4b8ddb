/*
 * Bottom sheet that shows the outcome of a payment from three arguments set by newInstance: a
 * success flag, a timestamp string and the amount paid. onCreateView formats the timestamp into
 * the device time zone and then sets up either the success layout or the failure layout, each with
 * its own button handlers. When the dialog attaches, it takes its Listener from the host activity
 * or, failing that, from the parent fragment. Without arguments it dismisses itself.
 */
package e.a.h.e.cart

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.model.CurrencyModel
import app.databinding.PointsDialogBindingBase
import app.storage.GsonHolder
import com.onegalleface.ogf.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class PaymentCompleteDialog : BottomSheetDialogFragment() {

    lateinit var mBinding: PointsDialogBindingBase

    /**
     * Stays null when neither the context nor the parent fragment implements Listener.
     */
    @JvmField var listener: Listener? = null

    companion object {
        /**
         * totalPaid is unwrapped with !!, so passing null throws NullPointerException, while
         * datetime may be null.
         */
        fun newInstance(success: Boolean, datetime: String?, totalPaid: Double?): PaymentCompleteDialog {
            val dialog = PaymentCompleteDialog()
            dialog.arguments = Bundle().apply {
                putBoolean("isSuccess", success)
                putDouble("paid", totalPaid!!)
                putString("datetime", datetime)
            }
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            // The host activity is checked first, so a parent fragment that also implements
            // Listener is used only when the activity does not.
            context is Listener -> listener = context
            parentFragment is Listener -> listener = parentFragment as Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentBackgroundDialog)
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_payment_complete, container, false)
        // The !! throws if the layout is not a data-binding layout matching
        // PointsDialogBindingBase.
        mBinding = DataBindingUtil.bind<PointsDialogBindingBase>(view)!!

        arguments?.let {
            val datetimeString = it.getString("datetime")
            datetimeString?.let {
                try {
                    // The pattern gives the day, an English short month name, the year, and then
                    // 12-hour time with the AM/PM marker joined by colons.
                    val formatter = DateTimeFormat.forPattern("dd MMM yyyy, hh:mm:aa").withLocale(Locale.ENGLISH)
                    // The string is parsed as ISO 8601 and shown in the device's default zone; any
                    // parse or format failure shows the raw string instead.
                    val datetime = DateTime(datetimeString)
                    mBinding.dateTimeText.text = datetime.withZone(DateTimeZone.getDefault()).toString(formatter)
                } catch (e: Exception) {
                    mBinding.dateTimeText.text = datetimeString
                }
            }
            if (it.getBoolean("isSuccess")) {
                // The success sheet cannot be dismissed by back or an outside tap, so the user
                // must use its buttons; the failure sheet can be.
                isCancelable = false
                mBinding.titleText.text = getString(R.string.payment_successful)
                mBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPaymentSuccess))
                mBinding.coverImage.setImageResource(R.drawable.successful_icon)
                // A zero amount hides the paid line, but its text is still filled in below.
                if (it.getDouble("paid") == 0.0) {
                    mBinding.paidText.visibility = View.GONE
                }
                val sharedPreferences = requireContext().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                // If the stored currency is missing or parses to null, the template leaves the
                // currency code out.
                val currency = GsonHolder.gson.fromJson(sharedPreferences.getString("currency", ""), CurrencyModel::class.java)
                // "%,.2f" groups thousands and keeps two decimals in the default locale, so a
                // currency code of USD with 1234.5 paid shows the paid label followed by "USD
                // 1,234.50".
                mBinding.paidText.text = "${getString(R.string.paid)} ${currency?.currencyCode?.plus(" ") ?: ""}${String.format("%,.2f", it.getDouble("paid"))}"
                mBinding.okButton.text = getString(R.string.ok)
                mBinding.okButton.setOnClickListener(BackActionListener(this@PaymentCompleteDialog))
                mBinding.dismissButton.setOnClickListener(BackClickListener(this@PaymentCompleteDialog))
            } else {
                isCancelable = true
                mBinding.titleText.text = getString(R.string.payment_unsuccessful)
                mBinding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPaymentFailed))
                mBinding.coverImage.setImageResource(R.drawable.unsuccessful_icon)
                mBinding.paidText.visibility = View.GONE
                mBinding.okButton.text = getString(R.string.try_again)
                // On failure, the main button becomes "try again" and is handled by
                // ConfirmClickListener, and the dismiss button uses RefreshClickListener instead
                // of the back handlers.
                mBinding.okButton.setOnClickListener(ConfirmClickListener(this@PaymentCompleteDialog))
                mBinding.dismissButton.setOnClickListener(RefreshClickListener(this@PaymentCompleteDialog))
            }
        } ?: dismiss()
        return view
    }

    /**
     * onAttach looks for this on the host activity first and then on the parent fragment.
     */
    interface Listener {
        fun onPaymentDone()
    }
}
