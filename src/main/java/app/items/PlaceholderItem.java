package app.items;

import android.view.View;
import android.widget.TextView;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.main.ui.binding.ItemPlaceHolderSettingBinding;

/**
 * Row showing a message with an icon above it.
 */
public final class PlaceholderItem extends BindableItem<ItemPlaceHolderSettingBinding> {
    public final int drawableRes;
    public final String msg;

    public PlaceholderItem(int drawableRes, String msg) {
        super();
        this.drawableRes = drawableRes;
        this.msg = msg;
    }

    @Override
    public void bind(ItemPlaceHolderSettingBinding viewBinding, int position) {
        TextView placeholderText = viewBinding.placeholderText;
        placeholderText.setText(msg);
        // Puts drawableRes above the text at its intrinsic size. A value of 0 means no icon.
        placeholderText.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }

    @Override
    public int getLayout() {
        return R.layout.item_place_holder_setting;
    }

    @Override
    public ItemPlaceHolderSettingBinding initializeViewBinding(View view) {
        return ItemPlaceHolderSettingBinding.bind(view);
    }
}
