/*
 * A list item that shows a TradeCategory in R.layout.item_category. h wraps the category in a
 * ResultWrapper for the binding and tints the title's compound drawables with colorAccent,
 * resolved from the stored context.
 */
package app.shop.list.items;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;

import app.model.loyalty.TradeCategory;
import app.databinding.ImageTitleBinding2;
import app.games.item.ResultWrapper;
import app.ui.util.ViewTinter;
import e.m.a.m.a;
import androidx.core.content.ContextCompat;

public final class CategoryItem extends a<ImageTitleBinding2> {
    public Context context;
    public TradeCategory category;

    public CategoryItem(Context mContext, TradeCategory category) {
        this.context = mContext;
        this.category = category;
    }

    @Override
    public int k() {
        return R.layout.item_category;
    }

    @Override
    public void h(@NonNull ImageTitleBinding2 viewBinding, int position) {
        viewBinding.setData(new ResultWrapper(this.category));
        // The stored context is used only to resolve colorAccent here, yet the item keeps a
        // reference to it for as long as the item exists.
        ViewTinter.tintCompoundDrawables(viewBinding.titleView, ContextCompat.getColor(context, R.color.colorAccent));
    }

    @NonNull
    @Override
    public ImageTitleBinding2 l(@NonNull View view) {
        ImageTitleBinding2 binding = ImageTitleBinding2.bind(view);

        return binding;
    }
}
