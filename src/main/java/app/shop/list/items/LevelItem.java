/*
 * A list item that shows a Level in R.layout.item_level. h wraps the level in
 * app.games.item.CategoryItem, not this package's CategoryItem, for the ItemTextBinding and tints
 * the title's compound drawables with colorAccent.
 */
package app.shop.list.items;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;

import app.model.loyalty.Level;
import app.databinding.ItemTextBinding;
import app.ui.util.ViewTinter;
import e.m.a.m.a;
import androidx.core.content.ContextCompat;

public final class LevelItem extends a<ItemTextBinding> {
    public Context context;
    public Level level;

    public LevelItem(Context mContext, Level level) {
        // A null level throws NullPointerException here, before any field is assigned.
        super(level.hashCode());

        this.context = mContext;
        this.level = level;
    }

    @Override
    public int k() {
        return R.layout.item_level;
    }

    @Override
    public void h(@NonNull ItemTextBinding viewBinding, int position) {
        viewBinding.setItem(new app.games.item.CategoryItem(level));

        ViewTinter.tintCompoundDrawables(viewBinding.titleText, ContextCompat.getColor(context, R.color.colorAccent));
    }

    @NonNull
    @Override
    public ItemTextBinding l(@NonNull View view) {
        ItemTextBinding binding = ItemTextBinding.bind(view);

        return binding;
    }
}
