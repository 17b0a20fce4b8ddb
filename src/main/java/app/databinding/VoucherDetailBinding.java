/*
 * Renders a DiscountedPriceItem into a voucher detail view built on OfferBindingBase, adding a
 * points icon on the price text and a rule for subtitleView's visibility. setData moves the
 * observable registration to the new item, stores it in data, sets dirty bit 1 and requests a
 * rebind; onChangeData sets the same bit when the item reports a change, and invalidateAll sets
 * bit 2. executeBindings copies and clears the flags and derives every value from data and its
 * product, reading a null product as zero or false. It tints titleView and subtitleView only on
 * bit 2, then writes the views when either bit is set.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

public class VoucherDetailBinding extends OfferBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 are reached by id only; slots 1 to 6 hold views carrying binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_layout, 7);
        sViewsWithIds.put(R.id.right_part, 8);
        sViewsWithIds.put(R.id.mall_name, 9);
        sViewsWithIds.put(R.id.price_layout, 10);
    }

    /**
     * Slot 6; it receives both the points drawable and the formatted price.
     */
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit value 1 marks a data change and 2 a full invalidate that also re-tints; -1 stays pending
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public VoucherDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private VoucherDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares the single observable slot, id 0, that setData registers; the argument order
        // follows OfferBindingBase's constructor.
        super(bindingComponent, root, 1,
                (TextView) bindings[2],
                (TextView) bindings[9],
                (FrameLayout) bindings[10],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[4]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.iconView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 2 lets the first pass tint titleView and subtitleView and write every view before
        // any setData.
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
                return onChangeData((DiscountedPriceItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(DiscountedPriceItem data, int fieldId) {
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
    public void setData(@Nullable DiscountedPriceItem data) {
        // The old item is unregistered, so it can no longer mark this binding dirty.
        updateRegistration(0, data);
        this.data = data;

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
            // The flags are copied and cleared together under the lock, so anything set after this
            // point triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textTitle;
        String discountPercentageTitle;
        String locationName, imageUrl;
        Drawable drawable;
        CharSequence sellingPrice;
        int titleVis = View.VISIBLE;
        int subtitleVis;

        DiscountedPriceItem data = this.data;
        // Either bit recomputes everything: flags 1 after setData and flags 2 after invalidateAll
        // both give a non-zero changedFlags.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0) {
            // For a present item, subtitleView defaults to GONE and turns VISIBLE only for a fully
            // redeemed product.
            subtitleVis = View.GONE;
            int percent;
            RewardModel product;
            if (data != null) {
                percent = data.discountPercent();
                Context context = getRoot().getContext();
                RewardModel p = data.product;
                Integer uom = p == null ? null : p.getSellingAmountUom();
                // A points icon is chosen only when the product's selling amount unit equals 2; a
                // null unit or a null product leaves the drawable null.
                if (uom == null || uom.intValue() != 2) {
                    drawable = null;
                } else {
                    int pointDrawableId;
                    p = data.product;
                    // An unlimited-quantity product gets the active icon; otherwise the icon is
                    // active only with a reward balance above 0. For example, balance 0 gives
                    // point_inactive_small and balance 3 gives point_active_small.
                    if (!Boolean.TRUE.equals(p == null ? null : Boolean.valueOf(p.isUnlimitedQty()))) {
                        p = data.product;
                        if (!Boolean.TRUE.equals(p == null ? null : Boolean.valueOf(p.isUnlimitedQty()))) {
                            p = data.product;
                            if ((p == null ? 0 : p.getRewardQtyBalance()) > 0) {
                                pointDrawableId = R.drawable.point_active_small;
                            } else {
                                pointDrawableId = R.drawable.point_inactive_small;
                            }
                        } else {
                            pointDrawableId = R.drawable.point_inactive_small;
                        }
                    } else {
                        pointDrawableId = R.drawable.point_active_small;
                    }
                    drawable = context.getDrawable(pointDrawableId);
                }
                product = data.product;
                sellingPrice = data.formatPrice(getRoot().getContext(), false);
                p = data.product;
                // titleView needs a percentage above 0.0 and a product that is not fully redeemed;
                // for example, 10.0 percent on a fully redeemed product gives GONE.
                if ((p == null ? 0.0 : p.getSellingDiscountPercentage()) > 0.0) {
                    p = data.product;
                    if (!Boolean.TRUE.equals(p == null ? null : Boolean.valueOf(p.isFullyRedeem()))) {
                        titleVis = View.VISIBLE;
                    } else {
                        titleVis = View.GONE;
                    }
                } else {
                    titleVis = View.GONE;
                }
                p = data.product;
                // A fully redeemed product has already set titleView to GONE above, so this shows
                // subtitleView in its place.
                if (Boolean.TRUE.equals(p == null ? null : Boolean.valueOf(p.isFullyRedeem()))) {
                    subtitleVis = View.VISIBLE;
                }
            } else {
                // Without data, both views stay visible, the percentage reads 0 and priceText gets
                // no icon.
                subtitleVis = View.VISIBLE;
                percent = 0;
                drawable = null;
                product = null;
                sellingPrice = null;
                titleVis = View.VISIBLE;
            }
            // The percent is formatted through the percentage string using titleView's resources.
            discountPercentageTitle = this.titleView.getResources().getString(R.string.percentage, Integer.valueOf(percent));
            ValidLocationModel location;
            if (product != null) {
                location = product.getValidLocation();
                textTitle = product.getTitle();
                imageUrl = product.getPhotoUrl();
            } else {
                location = null;
                textTitle = null;
                imageUrl = null;
            }
            if (location != null) {
                locationName = location.getLocationName();
            } else {
                locationName = null;
            }
        } else {
            // These values only satisfy definite assignment; the view writes below need a non-zero
            // changedFlags.
            imageUrl = null;
            discountPercentageTitle = null;
            subtitleVis = View.VISIBLE;
            textTitle = null;
            locationName = null;
            drawable = null;
            sellingPrice = null;
        }

        // background tint needs API 21+
        if ((dirtyFlags & 2L) != 0 && getBuildSdkInt() >= 21) {
            // Only bit 2 re-applies the tints, colorDiscountBackground on titleView and
            // colorRejected on subtitleView, so setData alone leaves them unchanged.
            this.titleView.setBackgroundTintList(ColorStateList.valueOf(
                    getColorFromResource(this.titleView, R.color.colorDiscountBackground)));
            this.subtitleView.setBackgroundTintList(ColorStateList.valueOf(
                    getColorFromResource(this.subtitleView, R.color.colorRejected)));
        }

        if (changedFlags != 0) {
            k.i.b.f.R(this.titleView, discountPercentageTitle);
            this.titleView.setVisibility(titleVis);
            // drawable is null unless the unit and quantity rules above picked an icon.
            k.i.b.f.H(this.priceText, drawable);
            k.i.b.f.R(this.priceText, sellingPrice);
            this.subtitleView.setVisibility(subtitleVis);
            k.i.b.f.R(this.dateView, locationName);
            // A null URL from a missing product is still passed, together with the square
            // placeholder drawable.
            ImageLoader.load(this.iconView, imageUrl,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ogf_placeholder_square));
            k.i.b.f.R(this.priceView, textTitle);
        }
    }
}
