/*
 * Static placeholder row showing one icon and one line of text, both fixed at construction and
 * applied unchanged on every bind.
 */
package app.gift.ui;

import android.view.View;
import android.widget.ImageView;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.ui.binding3.ImageTextBinding;

public final class PlaceholderItem extends BindableItem<ImageTextBinding> {
    public int iconRes;
    public String text;

    @Override
    public int getLayout() {
        return R.layout.item_wallet_place_holder;
    }

    @Override
    public ImageTextBinding initializeViewBinding(View view) {
        return ImageTextBinding.bind(view);
    }

    @Override
    public void bind(ImageTextBinding viewBinding, int position) {
        viewBinding.placeHolderText.setText(text);
        ImageView iconView = viewBinding.image;
        // iconRes must name an existing drawable, or getDrawable throws
        // Resources.NotFoundException. The drawable is loaded through the image view's own
        // context, so it follows that context's theme.
        iconView.setImageDrawable(iconView.getContext().getDrawable(iconRes));

    }

    public PlaceholderItem(int iconRes, String placeholder) {
        this.iconRes = iconRes;
        text = placeholder;
    }
}
