/*
 * A list item that shows an icon and a title in R.layout.item_shop_detail_flag. h puts both values
 * straight into the binding's image view and title text.
 */
package app.shop.list.items;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;

import app.databinding.ImageTitleBindingBase;
import e.m.a.m.a;

public final class ShopDetailFlagItem extends a<ImageTitleBindingBase> {

    public final Drawable icon;
    public final String title;

    public ShopDetailFlagItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    @Override
    public void h(@NonNull ImageTitleBindingBase viewBinding, int position) {
        // A null icon clears the image view rather than failing.
        viewBinding.imageView.setImageDrawable(icon);
        viewBinding.titleText.setText(title);
    }

    @Override
    public int k() {
        return R.layout.item_shop_detail_flag;
    }

    @NonNull
    @Override
    public ImageTitleBindingBase l(@NonNull View view) {
        ImageTitleBindingBase binding = ImageTitleBindingBase.bind(view);

        return binding;
    }
}
