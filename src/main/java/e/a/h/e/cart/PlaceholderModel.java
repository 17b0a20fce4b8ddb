/*
 * Groupie list item that shows an icon drawable and a line of text using the item_place_holder
 * layout. CartContentsObserver builds one with the empty-cart icon and message.
 */
package e.a.h.e.cart;

import android.view.View;
import android.widget.ImageView;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.databinding.ImageTextBinding;

public final class PlaceholderModel extends BindableItem<ImageTextBinding> {
    public int iconResId;
    public String text;

    public PlaceholderModel(int iconResId, String placeholder) {
        super();
        this.iconResId = iconResId;
        this.text = placeholder;
    }

    @Override
    public ImageTextBinding initializeViewBinding(View view) {
        ImageTextBinding imageTextBinding = ImageTextBinding.bind(view);
        return imageTextBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.item_place_holder;
    }

    @Override
    public void bind(ImageTextBinding viewBinding, int position) {
        viewBinding.textView.setText(this.text);
        ImageView imageView = viewBinding.imageView;
        // iconResId must be a drawable resource id; Context.getDrawable resolves it against the
        // view's context and its theme.
        imageView.setImageDrawable(imageView.getContext().getDrawable(this.iconResId));
    }
}
