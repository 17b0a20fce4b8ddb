/*
 * Renders one voucher card: the left icon loads the item's image URL, the title shows its text,
 * and the selection decides the right icon's visibility and the title color. setItem stores the
 * holder and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under
 * the lock and, when either bit is set, recomputes and applies all four view properties. The
 * holder is not registered for changes, so edits made inside it only appear after setItem or
 * invalidateAll.
 */
package app.ui.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.points.GreetingCardModel;
import app.ui.image.ImageViewBinder;
import app.model.points.VoucherDataHolder;
import com.onegalleface.ogf.R;
import k.i.b.f;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;

public class ProductCardBinding extends ProductCardBaseBinding {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    
    public ProductCardBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, (ViewDataBinding.IncludedLayouts)null, ProductCardBinding.indexMap));
    }

    private ProductCardBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        // Slots 1 to 3 are the views tagged in the layout and slot 4 is the card found through
        // indexMap; the observable count is 0 because the item is never registered.
        super(component, root, 0, (AppCompatImageView)objects[1], (AppCompatImageView)objects[2], (AppCompatTextView)objects[3], (CardView)objects[4]);
        this.dirtyFlags = -1L;
        this.iconLeft.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        this.iconRight.setTag((Object)null);
        this.titleText.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VoucherDataHolder model = this.item;
        int visibility = 0;
        String imageUrl = null;
        final long n = dirtyFlags & 0x3L;
        int textColor;
        String title;
        if (n != 0L) {
            GreetingCardModel data;
            // A non-null holder must carry non-null data, because its selected flag is read
            // without a check.
            if (model != null) {
                data = model.data;
                // The right icon is VISIBLE (0) only when the card's data is selected, otherwise
                // GONE (8).
                if (!data.selected) {
                    visibility = 8;
                }
                final Context context = this.getRoot().getContext();
                // Selected cards get the dark primary color for the title, and unselected ones the
                // darker gray.
                textColor = ContextCompat.getColor(context, (model.data.selected ? R.color.colorPrimaryDark : R.color.colorDarkerGray));
            }
            else {
                data = null;
                // With no holder the color is 0, which as an ARGB value is fully transparent.
                textColor = 0;
            }
            if (data != null) {
                title = data.getTitle();
                imageUrl = data.getImageUrl();
            }
            else {
                title = null;
            }
        }
        else {
            title = null;
            textColor = 0;
        }
        if (n != 0L) {
            final ImageView iconLeft = this.iconLeft;
            // The URL is null when there is no holder or data; the welcome logo drawable goes to
            // ImageViewBinder as its third argument.
            ImageViewBinder.setImageUrl(iconLeft, imageUrl, AppCompatResources.getDrawable(iconLeft.getContext(), R.drawable.welcome_logo_popup));
            this.iconRight.setVisibility(visibility);
            f.R(this.titleText, title);
            this.titleText.setTextColor(textColor);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setItem(final VoucherDataHolder voucherDataHolder) {
        this.item = voucherDataHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);

        super.requestRebind();
    }

    public static final SparseIntArray indexMap;
    
    static {
        (indexMap = new SparseIntArray()).put(R.id.top_part, 4);
    }
}
