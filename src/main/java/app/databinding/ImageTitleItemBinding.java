/*
 * Binds a ResultWrapper's trade category into an image-and-title row. setData stores the wrapper,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings reads the wrapped value's image URL
 * and category name when bit 0x1 or 0x2 is set, then loads the image with no placeholder and sets
 * the title text. The constructor's invalidateAll sets bit 0x2, so the first pass runs with
 * whatever item is present.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.model.loyalty.TradeCategory;
import app.games.item.ResultWrapper;
import app.swipe.ImageLoader;

public class ImageTitleItemBinding extends ImageTitleBinding2  {

    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public ImageTitleItemBinding(k.l.e_2 binding, View root) {
        // No id map is passed. All three views (root in slot 0, image in 1, title in 2) are found
        // through layout tags, which the constructor then clears.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 3, null, null));
    }

    private ImageTitleItemBinding(k.l.e_2 binding, View root, Object[] bindings) {
        super(binding, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 2 forces the full rebind path, because executeBindings tests the mask
            // 0x3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so bits set while this pass runs
        // lead to another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemValueTradeCategory = null;
        ResultWrapper item = this.item;
        TradeCategory itemValue = null;
        java.lang.String itemValueImageUrl = null;

        // Example: after invalidateAll the flags are 2, and 2 & 3 is not 0. After setData on a
        // binding that has already been bound, the flags are 1, and 1 & 3 is not 0 either.
        if ((dirtyFlags & 0x3L) != 0) {

            if(item != null) {
                // read item.value
                itemValue = item.value;
            }


            // When the item or its value is null, both strings stay null and the image loader is
            // given a null URL.
            if(itemValue != null) {
                // read item.value.imageUrl
                itemValueImageUrl = itemValue.getImageUrl();
                // read item.value.tradeCategory
                itemValueTradeCategory = itemValue.getTradeCategory();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable is passed, so no placeholder is supplied for this image.
            ImageLoader.load(this.imageView, itemValueImageUrl, (android.graphics.drawable.Drawable)null);
            k.i.b.f.R(this.titleView, itemValueTradeCategory);
        }
    }
    @Override
    public void setData(ResultWrapper Item) {
        // The wrapper is stored before the dirty bit is set and the rebind is requested, so the
        // scheduled pass sees it.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 4.
        notifyPropertyChanged(4);
        requestRebind();
    }
}
