/*
 * Builds a month-and-year picker dialog from a custom layout. The month runs from 1 to 12, and the
 * year spans from the minimum calendar's year to the maximum's; both start at the selected
 * calendar. OK and Cancel are wired to listeners that receive this fragment, and OK also gets both
 * pickers.
 */
package app.ui.datepicker

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.onegalleface.ogf.R
import java.util.Calendar

/**
 * maxCalendar defaults to now, so by default no year after the current one is offered.
 */
class DatePickerFragment(
    var listener: DatePickerDialog.OnDateSetListener,
    var selectedCalendar: Calendar = Calendar.getInstance(),
    // Null (as the Java callers pass it) means 200 years back.
    var minCalendar: Calendar? = null,
    var maxCalendar: Calendar = Calendar.getInstance(),
) : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(requireContext())

        val inflater = requireActivity().layoutInflater
        // A null parent is passed because the AlertDialog supplies the container, which is why the
        // lint check is suppressed.
        @SuppressLint("InflateParams") val dialog = inflater.inflate(
            R.layout.date_picker_dialog, null
        )

        val pickerMonth = dialog.findViewById<View>(R.id.picker_month) as NumberPicker
        val pickerYear = dialog.findViewById<View>(R.id.picker_year) as NumberPicker

        pickerMonth.apply {
            minValue = 1
            maxValue = 12
            // Calendar.MONTH is zero-based, so March (2) is shown as 3.
            value = selectedCalendar.get(Calendar.MONTH) + 1
        }

        pickerYear.apply {
            // Without a minimum, the lowest year is the current year minus 200.
            minValue = (minCalendar ?: Calendar.getInstance().apply { set(Calendar.YEAR, get(Calendar.YEAR) - 200) }).get(Calendar.YEAR)
            maxValue = maxCalendar.get(Calendar.YEAR)
            value = selectedCalendar.get(Calendar.YEAR)
        }

        builder.setView(dialog)

            // Add action buttons
            .setPositiveButton(R.string.ok, DatePickerConfirmListener(this, pickerYear, pickerMonth))
            .setNegativeButton(R.string.cancel, DatePickerCancelListener(this))

        // Create the AlertDialog object and return it
        return builder.create()
    }


}
