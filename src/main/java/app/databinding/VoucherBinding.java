/*
 * Renders one DiscountedPriceItem into a voucher row. setItem moves the observable registration to
 * the new item, stores it, sets dirty bit 1 and requests a rebind; a later change reported by the
 * item sets the same bit through onChangeItem, and invalidateAll sets bit 2. executeBindings
 * copies and clears the flags under the lock and derives the discount label, its visibility, the
 * price, location name, title and photo URL from the item and its product. It tints the discount
 * text only on bit 2 and writes the views when either bit is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

import app.common.model.ValidLocationModel;
import app.data.points.RewardModel;
import app.swipe.ImageLoader;
import app.games.item.DiscountedPriceItem;

public class VoucherBinding extends VoucherBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the layout parts and the mall-name view are mapped by id (slots 6 to 8); slots 1 to
        // 5 carry binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_layout, 6);
        sViewsWithIds.put(R.id.right_part, 7);
        sViewsWithIds.put(R.id.mall_name, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the item or one of its properties changed; bit 2 means a full invalidate, which
     * also re-applies the tint.
     */
    public long dirtyFlags = -1L;

    public VoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 goes to the base class's discarded mallNameText parameter, so the mallNameText
        // field is the slot-4 view passed as mallNameText1.
        super(bindingComponent, root, 1,
                (TextView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[3]);
        this.discountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voucherText.setTag(null);
        this.mallNameText.setTag(null);
        this.mallLogo.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 2 makes the first pass apply the tint and write every view, even before setItem.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((DiscountedPriceItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(DiscountedPriceItem item, int fieldId) {
        // field id 0 stands for any property of the observed item
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DiscountedPriceItem item) {
        // Moving the registration from the old item to the new one means only the current item can
        // trigger onChangeItem.
        updateRegistration(0, item);
        this.item = item;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change arriving later in this method
            // sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleVis = View.VISIBLE;
        String textTitle;
        String discountPercentageTitle;
        String locationName;
        String imageUrl = null;
        CharSequence sellingPrice;

        DiscountedPriceItem item = this.item;
        // Mask 3 accepts either bit; for example, flags 2 after construction and flags 1 after
        // setItem both give a non-zero changedFlags.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0) {
            int percent;
            RewardModel product;
            if (item != null) {
                percent = item.discountPercent();
                RewardModel p = item.product;
                // The discount text is shown only when the product's selling discount percentage
                // is above 0.0. A null product counts as 0.0 and hides it, while 15.0 keeps it
                // VISIBLE.
                titleVis = (p == null ? 0.0 : p.getSellingDiscountPercentage()) > 0.0 ? View.VISIBLE : View.GONE;
                sellingPrice = item.formatPrice(getRoot().getContext(), false);
                product = item.product;
            } else {
                // With no item the discount text stays visible and shows the percentage for 0.
                product = null;
                sellingPrice = null;
                percent = 0;
                titleVis = View.VISIBLE;
            }
            discountPercentageTitle = this.discountText.getResources().getString(R.string.percentage, Integer.valueOf(percent));
            ValidLocationModel location;
            if (product != null) {
                location = product.getValidLocation();
                textTitle = product.getTitle();
                imageUrl = product.getPhotoUrl();
            } else {
                imageUrl = null;
                location = null;
                textTitle = null;
            }
            if (location != null) {
                locationName = location.getLocationName();
            } else {
                locationName = null;
            }
        } else {
            // These values only satisfy definite assignment; with neither bit set, the views are
            // not written.
            locationName = null;
            discountPercentageTitle = null;
            sellingPrice = null;
            textTitle = null;
        }

        // background tint needs API 21+
        if ((dirtyFlags & 2L) != 0 && getBuildSdkInt() >= 21) {
            // The tint comes only from bit 2, so setItem alone never re-applies it.
            this.discountText.setBackgroundTintList(ColorStateList.valueOf(
                    getColorFromResource(this.discountText, R.color.colorDiscountBackground)));
        }

        if (changedFlags != 0) {
            k.i.b.f.R(this.discountText, discountPercentageTitle);
            this.discountText.setVisibility(titleVis);
            k.i.b.f.R(this.voucherText, sellingPrice);
            k.i.b.f.R(this.mallNameText, locationName);
            // A null imageUrl, from a missing item or product, is passed along with the square
            // placeholder drawable.
            ImageLoader.load(this.mallLogo, imageUrl,
                    AppCompatResources.getDrawable(this.mallLogo.getContext(), R.drawable.ogf_placeholder_square));
            k.i.b.f.R(this.subtitleText, textTitle);
        }
    }
}
