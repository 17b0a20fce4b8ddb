package app.mall.picker

import android.view.View
import android.widget.AdapterView
import app.model.loyalty.PropertyModel
import androidx.appcompat.widget.ListPopupWindow

class MallItemClickListener(private val picker: ReceiptForm,
                            private val popup: ListPopupWindow,
                            private val anchorView: View
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // The cast is non-null, so a null parent makes this throw.
        val prop = parent?.getItemAtPosition(pos) as PropertyModel
        // The shop is cleared before notifyChange so a shop from the previous mall never stays
        // selected.
        picker.shopValidator = null
        picker.mallValidator = prop
        picker.notifyChange()
        popup.dismiss()
        picker.callbacks?.onMallSelected(anchorView)
    }
}
