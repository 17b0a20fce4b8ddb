/*
 * Binds a cart item to a voucher row with a select checkbox, quantity control, discount badge,
 * location, image and price. The cart item is observed as local field 0: setData and whole-object
 * changes set dirty bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings
 * derives every display value from the item's product, including a price text built from coloured
 * and struck-through spans, and writes them out. The badge tint and the checkbox listener are
 * applied only on bit 2. checkedListener carries checkbox changes back into the product's selected
 * flag, making that flag two-way.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.common.model.ValidLocationModel;
import app.data.points.RewardModel;
import app.games.item.CartItem;
import app.swipe.ImageLoader;
import app.swipe.PriceFormatter;

import com.mall.uibase.widgets.InDec;
import com.onegalleface.ogf.R;
import androidx.core.content.ContextCompat;

public class VoucherItemBinding3 extends VoucherBinding2 {

    /**
     * Maps the voucher layout and right-part ids to slots 8 and 9 of the ten-slot array. These
     * plain views keep their tags, unlike the tagged views cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voucher_layout, 8);
        sViewsWithIds.put(R.id.right_part, 9);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public VoucherItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views already mapped by mapBindings so they can be handed to the superclass.
    private VoucherItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observable slot that setData uses for the cart item.
        super(bindingComponent, root, 1, ((TextView) bindings[4]), ((InDec) bindings[6]), ((TextView) bindings[3]),
                ((ConstraintLayout) bindings[9]), ((CheckBox) bindings[1]), ((ImageView) bindings[2]),
                ((ConstraintLayout) bindings[8]), ((TextView) bindings[7]), ((TextView) bindings[5]));
        this.mDirtyFlags = -1L;

        this.titleView.setTag(null);
        this.quantityInput.setTag(null);
        this.priceView.setTag(null);

        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);

        this.selectAllBox.setTag(null);
        this.iconView.setTag(null);
        this.totalView.setTag(null);
        this.totalTitleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 2, so the first pass also runs the one-time tint and
        // listener setup.
        this.invalidateAll();
    }

    /**
     * Inverse half of the checkbox binding: on each check change it copies isChecked into
     * product.selected. With a null item or product the new state is dropped. It sets no dirty
     * bit, so writing back does not by itself trigger a rebind.
     */
    public InverseBindingListener checkedListener =
            new InverseBindingListener() {

                @Override
                public void onChange() {
                    CartItem cartItem = item;
                    RewardModel product = null;
                    boolean isSelected = selectAllBox.isChecked();

                    if (cartItem != null) {
                        product = cartItem.product;
                    }
                    if (product != null) {
                        product.selected = isSelected;
                    }
                }
            };

    @Override
    public boolean onFieldChange(int result, Object itemCart, int field) {
        boolean changed = false;
        // Only the cart item at slot 0 with field id 0 sets bit 1; anything else returns false.
        if (result == 0) {
            CartItem changedItem = (CartItem) itemCart;
            if (field == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    changed = true;
                }
            }
        }

        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int percent = 0;
        SpannableStringBuilder productPriceText = null;
        int visibility = 0;
        String productName = null;
        synchronized (this) {
            // Copy and clear under the lock; bits set during the pass schedule another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable productDrawable = null;

        boolean selectAll = false;
        int quantity = 0;
        String productLocation = null;
        String photoUrl = null;
        String percentText = null;

        CartItem cartItemOrNull = this.item;
        // With a null cart item every derived value keeps its default. visibility stays 0, which
        // equals View.VISIBLE, and percent stays 0.
        if ((dirtyFlags & 3L) != 0L) {
            RewardModel product = null;
            if (cartItemOrNull != null) {
                product = cartItemOrNull.product;
                Double discountPercentage = product == null ? null : product.getSellingDiscountPercentage();
                // The cast truncates toward zero, so a discount of 12.7 shows as 12; a null
                // product or percentage gives 0.
                percent = discountPercentage == null ? 0 : (int) (double) discountPercentage;

                product = cartItemOrNull.product;
                // The badge shows only for a positive discount; a null product counts as 0.0 and
                // hides it.
                visibility = (product == null ? 0.0 : product.getSellingDiscountPercentage()) > 0.0
                        ? View.VISIBLE : View.GONE;

                Context context = this.getRoot().getContext();

                RewardModel value = cartItemOrNull.product;
                Integer total = value == null ? null : value.getSellingAmountUom();
                // Only a getSellingAmountUom() value of 2 picks a drawable; any other or null
                // value leaves productDrawable null.
                if (total != null && total == 2.0) {
                    Boolean unlimitedQty = value == null ? null : Boolean.valueOf(value.isUnlimitedQty());
                    int drawableId;
                    // Unlimited quantity picks the active icon. Otherwise a positive
                    // getRewardQtyBalance() does: a balance of 3 gives active, and 0 gives
                    // inactive.
                    if (Boolean.TRUE.equals(unlimitedQty)) {
                        drawableId = R.drawable.point_active_small;
                    } else if (value != null && value.isUnlimitedQty()) {
                        // Repeats the check above, so this branch is never taken.
                        drawableId = R.drawable.point_inactive_small;
                    } else if (value == null ? false : (value.getRewardQtyBalance() > 0)) {
                        drawableId = R.drawable.point_active_small;
                    } else {
                        drawableId = R.drawable.point_inactive_small;
                    }

                    productDrawable = context.getDrawable(drawableId);
                }
                product = cartItemOrNull.product;

                Context context1 = this.getRoot().getContext();

                if (product != null) {
                    String formatPrice = PriceFormatter.formatPrice(context1, product.getSellingAmountUom(), product.getSellingAmount());

                    // The trailing space separates the original price from the discounted price
                    // appended below; without a discount, the whole text keeps the discount
                    // colour.
                    SpannableStringBuilder sp = new SpannableStringBuilder(formatPrice).append(" ");

                    sp.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(context1, R.color.colorDiscountBackground)),
                            0, sp.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    if (product.getSellingDiscountPercentage() > 0) {
                        String priceFormatted = PriceFormatter.formatPrice(
                                context1, product.getSellingAmountUom(),
                                product.getSellingDiscountAmount()
                        );
                        // start includes the trailing space, so the strikethrough over 0 to
                        // start-1 covers only the original price. For a five-character price,
                        // start is 6 and characters 0 to 4 are struck.
                        int start = sp.length();
                        sp.setSpan(
                                new StrikethroughSpan(),
                                0, start - 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );

                        // Added after the discount-colour span on the same range, so the struck
                        // original price is drawn gray.
                        sp.setSpan(
                                new ForegroundColorSpan(ContextCompat.getColor(context1, android.R.color.darker_gray)),
                                0, sp.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );

                        sp.append(priceFormatted);
                        int end = sp.length();

                        // Colours only the appended discounted price. Continuing the example, a
                        // four-character discounted price gives start 6 and end 10.
                        sp.setSpan(
                                new ForegroundColorSpan(ContextCompat.getColor(context1, R.color.colorDiscountBackground)),
                                start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }

                    productPriceText = sp;
                } else {
                    productPriceText = null;
                }
            }

            // Formatted even without a cart item, in which case percent is 0.
            percentText = this.titleView.getResources().getString(R.string.percentage, percent);
            ValidLocationModel validLocation = null;
            // product is the last value read from the cart item, or null when there is none; the
            // selection, quantity, name and photo then keep false, 0 and null.
            if (product != null) {
                validLocation = product.getValidLocation();
                selectAll = product.selected;
                quantity = product.getQuantity();
                productName = product.getTitle();
                photoUrl = product.getPhotoUrl();
            }

            // A missing valid location leaves the location text null.
            productLocation = (validLocation != null) ? validLocation.getLocationName() : null;
        }

        // Bit 2 is set only by invalidateAll, so the badge tint and the checkbox listener are
        // installed once per full invalidation, not on each item change. setBackgroundTintList
        // needs SDK 21.
        if ((dirtyFlags & 2) != 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                int color = ViewDataBinding.getColorFromResource(this.titleView, R.color.colorDiscountBackground);
                this.titleView.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            k.i.b.f.O(this.selectAllBox, null, this.checkedListener);
        }

        if ((dirtyFlags & 3) != 0) {
            // Writes every derived value; with no item the views receive the defaults computed
            // above.
            k.i.b.f.R(this.titleView, percentText);
            this.titleView.setVisibility(visibility);

            this.quantityInput.setValue(quantity);
            k.i.b.f.R(this.priceView, productLocation);
            k.i.b.f.G(this.selectAllBox, selectAll);
            ImageLoader.load(this.iconView, photoUrl, null);
            k.i.b.f.H(this.totalView, productDrawable);
            k.i.b.f.R(this.totalView, productPriceText);
            k.i.b.f.R(this.totalTitleView, productName);
        }
    }

    @Override
    public void setData(CartItem cartItem) {
        // Registers the cart item as observable slot 0 before storing it; a new item replaces the
        // earlier registration.
        this.updateRegistration(0, cartItem);
        this.item = cartItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 selects both the data block through mask 3 and the one-time setup block.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }
}
