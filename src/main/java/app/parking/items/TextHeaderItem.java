/*
 * A list row that binds the item_text_header layout and, on every bind, sets its text view to the
 * string given at construction.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.ui.binding.SingleTextBaseBinding;

public final class TextHeaderItem extends e.m.a.m.a<SingleTextBaseBinding> {

    public final String text;

    public TextHeaderItem(String text) {
        this.text = text;
    }

    @Override
    public SingleTextBaseBinding l(View view) {
        return (SingleTextBaseBinding) ViewDataBinding.h(null, view, R.layout.item_text_header);
    }

    @Override
    public void h(SingleTextBaseBinding viewBinding, int position) {
        viewBinding.textView.setText(text);
    }

    @Override
    public int k() {
        return R.layout.item_text_header;
    }


}
