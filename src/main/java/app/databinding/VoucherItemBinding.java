/*
 * Binds a voucher row to an availability item. It computes a discount badge, a price line with an
 * optional struck-through original price, an availability-coloured point icon and price colour, an
 * unavailable label, a location name, a title and an image. As in the other observed bindings,
 * setDetail registers the item at local field 0 and sets bit 1, and invalidation sets bit 2. Every
 * view is recomputed when either bit is set. Background tints are applied only when bit 2 is set.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.model.ValidLocationModel;
import app.data.points.RewardModel;
import app.games.item.AvailabilityItem;
import app.swipe.ImageLoader;
import app.swipe.PriceFormatter;

import com.onegalleface.ogf.R;

import kotlin.jvm.internal.Intrinsics;
import android.text.Spanned;

public class VoucherItemBinding extends DetailItemBinding {

    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // Slots 7 to 9 are looked up by id; slots 1 to 6 are bound views whose tags are cleared
        // below, and 0 is the root.
        viewIds.put(R.id.voucher_layout, 7);
        viewIds.put(R.id.right_part, 8);
        viewIds.put(R.id.mall_name, 9);
    }

    public VoucherItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private VoucherItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 gives one observed local field, index 0, which holds the item passed to setDetail.
        super(bindingComponent, view, 1, (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[6], (ConstraintLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[7], (TextView) bindings[4]);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // Only local field 0 with field id 0 sets bit 1 and returns true.
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        AvailabilityItem item = (AvailabilityItem) o;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        Boolean isTrue = Boolean.TRUE;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // run are left for the next pass.
            this.dirtyFlags = 0L;
        }
        AvailabilityItem item = this.detail;
        // Bits 1 and 2 both trigger the full recompute; bit 2 alone also triggers the tint block.
        long changedFlags = 3L & flags;
        int priceColor;
        SpannableStringBuilder priceText;
        int discountVisibility;
        Drawable pointDrawable;
        int unavailableVisibility;
        String discountText;
        String title;
        String imageUrl;
        String locationName;
        if (changedFlags != 0L) {
            RewardModel reward;
            int discountPercentage;
            if (item != null) {
                RewardModel itemReward = item.product;
                Double discount;
                if (itemReward == null) {
                    discount = null;
                } else {
                    discount = itemReward.getSellingDiscountPercentage();
                }
                // A missing discount counts as 0. Otherwise the value is cut to an int, so 12.7
                // shows as 12 in the percentage string.
                if (discount == null) {
                    discountPercentage = 0;
                } else {
                    discountPercentage = (int) discount.doubleValue();
                }
                reward = item.product;
                Context context = getRoot().getContext();
                // Orderable items use the available colour for the price text and the active point
                // icon; other items use the inactive pair.
                priceColor = ContextCompat.getColor(context, item.isOrderable() ? R.color.colorPointAvailable : R.color.colorPointNotAvailable);
                Context context1 = getRoot().getContext();
                itemReward = item.product;
                if (itemReward == null) {
                    priceText = null;
                } else {
                    String price = PriceFormatter.formatPrice(context1, itemReward.getSellingAmountUom(), itemReward.getSellingAmount());
                    // The trailing space separates the original price from any discounted price.
                    priceText = new SpannableStringBuilder(price).append(" ");
                    priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context1, R.color.colorDiscountBackground)), 0,
                            priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Example: a price shown as "100" gives "100 " (length 4). The strike covers 0
                    // to 3, so the space is not struck, and gray recolours 0 to 4. Appending "80"
                    // gives "100 80", and 4 to 6 takes the discount colour.
                    if (itemReward.getSellingDiscountPercentage() > 0.0) {
                        // strike through the first price and append the discounted one
                        String discountedPrice = PriceFormatter.formatPrice(context1, itemReward.getSellingAmountUom(), itemReward.getSellingDiscountAmount());
                        int length = priceText.length();
                        priceText.setSpan(new StrikethroughSpan(), 0, length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context1, android.R.color.darker_gray)), 0,
                                priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceText.append(discountedPrice);
                        int length1 = priceText.length();
                        priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context1, R.color.colorDiscountBackground)),
                                length, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                itemReward = item.product;
                double discountValue = itemReward == null ? 0.0 : itemReward.getSellingDiscountPercentage();
                int hidden = 8;
                // The discount badge is visible only with a positive discount on a reward that is
                // not fully redeemed; a null redeem flag counts as not fully redeemed.
                if (discountValue > 0.0) {
                    itemReward = item.product;
                    if (!Intrinsics.areEqual(itemReward == null ? null : Boolean.valueOf(itemReward.isFullyRedeem()), isTrue)) {
                        discountVisibility = 0;
                    } else {
                        discountVisibility = 8;
                    }
                } else {
                    discountVisibility = 8;
                }
                Context context2 = getRoot().getContext();
                int drawableRes = item.isOrderable() ? R.drawable.point_active_small : R.drawable.point_inactive_small;
                pointDrawable = context2.getDrawable(drawableRes);
                itemReward = item.product;
                // The unavailable label shows only when the reward is fully redeemed.
                unavailableVisibility = Intrinsics.areEqual(itemReward == null ? null : Boolean.valueOf(itemReward.isFullyRedeem()), isTrue) ? 0 : hidden;
            } else {
                // With a null item the badge and unavailable label stay visible (0), the badge
                // reads 0 percent, and price colour, icon and texts are empty.
                discountVisibility = 0;
                priceText = null;
                reward = null;
                pointDrawable = null;
                priceColor = 0;
                unavailableVisibility = 0;
                discountPercentage = 0;
            }
            // The title view acts as the discount badge, so its resources format the percentage
            // even when the badge is hidden.
            discountText = this.titleText.getResources().getString(R.string.percentage, Integer.valueOf(discountPercentage));
            ValidLocationModel location;
            if (reward != null) {
                location = reward.getValidLocation();
                title = reward.getTitle();
                imageUrl = reward.getPhotoUrl();
            } else {
                location = null;
                imageUrl = null;
                title = null;
            }
            // A reward without a valid location leaves the location text null.
            locationName = location != null ? location.getLocationName() : null;
        } else {
            discountVisibility = 0;
            title = null;
            unavailableVisibility = 0;
            priceText = null;
            locationName = null;
            imageUrl = null;
            pointDrawable = null;
            priceColor = 0;
            discountText = null;
        }
        // The tints depend on no item data, so they run only with bit 2: on invalidation, and on
        // the first run, since the initial -1 has every bit set. setBackgroundTintList needs API
        // 21.
        if ((flags & 2L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            TextView discountView = this.titleText;
            discountView.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.getColorFromResource(discountView, R.color.colorDiscountBackground)));
            TextView labelView = this.labelText;
            labelView.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.getColorFromResource(labelView, R.color.colorRejected)));
        }
        // All item-derived values are applied together, so a change to one input rewrites every
        // view in the row.
        if (changedFlags != 0L) {
            k.i.b.f.R(this.titleText, discountText);
            this.titleText.setVisibility(discountVisibility);
            k.i.b.f.H(this.subtitleText, pointDrawable);
            k.i.b.f.R(this.subtitleText, priceText);
            this.subtitleText.setTextColor(priceColor);
            this.labelText.setVisibility(unavailableVisibility);
            k.i.b.f.R(this.valueText, locationName);
            ImageView icon = this.iconImage;
            // The image is loaded from the reward's photo URL, passing the square placeholder
            // drawable with it.
            ImageLoader.load(icon, imageUrl, AppCompatResources.getDrawable(icon.getContext(), R.drawable.ogf_placeholder_square));
            k.i.b.f.R(this.footerText, title);
        }
    }

    @Override
    public void setDetail(AvailabilityItem detail) {
        // Registering at index 0 routes later changes on this item to onFieldChange as local field
        // 0.
        updateRegistration(0, detail);
        this.detail = detail;
        synchronized (this) {
            // Bit 1 is OR-ed in, so a pending invalidation bit survives.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 2 outright, so the next run reapplies the tints and recomputes all
            // views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
