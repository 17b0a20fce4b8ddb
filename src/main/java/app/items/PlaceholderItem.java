/*
 * Empty-state row that shows a message with an image above it. Both come in through the
 * constructor and are applied to a single text view on bind.
 */
package app.items;

import android.view.View;
import android.widget.TextView;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.binding.PlaceholderTextBinding;

public final class PlaceholderItem extends BindableItem<PlaceholderTextBinding> {
    /**
     * Drawable resource id; 0 leaves the text view with no top image.
     */
    public final int drawableRes;
    public final String msg;

    public PlaceholderItem(int drawableRes, String msg) {
        super();
        this.drawableRes = drawableRes;
        this.msg = msg;
    }

    @Override
    public void bind(PlaceholderTextBinding viewBinding, int position) {
        TextView placeholderText = viewBinding.placeHolderText;
        placeholderText.setText(msg);
        // Only the top slot gets the drawable. Passing 0 for left, right and bottom clears any
        // drawables there.
        placeholderText.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }

    @Override
    public int getLayout() {
        return R.layout.item_place_holder_setting;
    }

    @Override
    public PlaceholderTextBinding initializeViewBinding(View view) {
        return PlaceholderTextBinding.bind(view);
    }
}
