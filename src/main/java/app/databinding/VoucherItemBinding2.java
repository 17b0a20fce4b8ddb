/*
 * Binds a CartItem into a voucher row on DetailBaseBinding. setDetail registers the item for
 * change events, stores it in detailItem, sets dirty bit 0x1 and schedules a rebind. A whole-item
 * change event sets the same bit. executeBindings builds a "<quantity> x <price>" text and reads
 * the product's title, photo URL and valid-location name, then writes them into the label, image,
 * value and subtitle views. invalidateAll sets bit 0x2, so the first pass runs even before an item
 * is set.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.common.model.ValidLocationModel;
import app.data.points.RewardModel;
import app.games.item.CartItem;
import app.swipe.ImageLoader;
import app.swipe.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;

public class VoucherItemBinding2 extends DetailBaseBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // voucher_layout and right_part are mapped by id to slots 5 and 6. Slots 1 to 4 come from
        // layout tags, and slot 0 is the root, which makes seven slots in all.
        VIEWS_WITH_IDS.put(R.id.voucher_layout, 5);
        VIEWS_WITH_IDS.put(R.id.right_part, 6);
    }

    // views
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public VoucherItemBinding2(k.l.e_2 binding, View root) {
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 7, null, VIEWS_WITH_IDS));
    }

    private VoucherItemBinding2(k.l.e_2 binding, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, 0, that setDetail
        // registers and onFieldChange handles.
        super(binding, root, 1
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        // The views that were located through layout tags have those tags cleared once they are
        // resolved.
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. Either it or bit 0x1 passes the 0x3 test in
            // executeBindings.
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
        // Local field 0 is the CartItem registered in setDetail. Events from any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailItem((CartItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailItem(CartItem detailItem, int fieldId) {
        // field id 0 stands for a change of the whole item
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after marking the binding dirty tells ViewDataBinding that
                    // the change needs a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to individual fields of the item are not tracked, so they do not redraw the row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a change event during this pass
            // sets a new bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String detailItemProductLocationLocationName = null;
        java.lang.String detailItemProductTitle = null;
        ValidLocationModel detailItemProductValidLocation = null;
        java.lang.String detailItemProductPhotoUrl = null;
        java.lang.String stringFormatContextDetailItemProductQuantity = null;
        CartItem detailItem = this.detailItem;
        RewardModel detailItemProduct = null;

        // Example: setDetail after a completed pass gives flags of 1, and 1 & 3 = 1, so all the
        // texts are rebuilt from the current item.
        if ((dirtyFlags & 0x3L) != 0) {

            if(detailItem != null) {
                // "<quantity> x <price>", the discount price taking the place of the selling price when set
                Context contextContext = j.getContext();
                // Intrinsics.checkNotNullParameter throws if the context is null, before any price
                // formatting is tried.
                Intrinsics.checkNotNullParameter(contextContext, "context");
                RewardModel quantityProduct = detailItem.product;
                // Example: with no product, StringBuilder appends the null Integer as "null", so
                // the text starts "null x ", and formatPrice then receives a null unit and 0.0.
                StringBuilder quantityText = new StringBuilder()
                        .append(quantityProduct == null ? null : Integer.valueOf(quantityProduct.getQuantity()))
                        .append(" x ");
                RewardModel uomProduct = detailItem.product;
                java.lang.Integer detailItemProductSellingAmountUom = uomProduct == null ? null : uomProduct.getSellingAmountUom();
                RewardModel discountProduct = detailItem.product;
                java.lang.Double detailItemProductSellingAmount;
                // Example: a selling price of 10.0 and a discount price of 7.5 give 7.5 > 0.0, so
                // 7.5 is formatted. With a discount of 0.0, the selling price is used instead.
                if ((discountProduct == null ? 0.0 : discountProduct.getSellingDiscountAmount()) > 0.0) {
                    RewardModel priceProduct = detailItem.product;
                    detailItemProductSellingAmount = priceProduct != null ? priceProduct.getSellingDiscountAmount() : null;
                } else {
                    RewardModel priceProduct = detailItem.product;
                    detailItemProductSellingAmount = priceProduct != null ? priceProduct.getSellingAmount() : null;
                }
                // When the chosen amount is null, 0.0 is passed to formatPrice in its place.
                stringFormatContextDetailItemProductQuantity = quantityText.append(PriceFormatter.formatPrice(contextContext,
                        detailItemProductSellingAmountUom,
                        detailItemProductSellingAmount != null ? detailItemProductSellingAmount.doubleValue() : 0.0)).toString();
                // read detailItem.product
                detailItemProduct = detailItem.product;
            }

            // Each read is guarded on its own, so a product without a valid location still binds
            // its title and photo, with the label text left null.
            if(detailItemProduct != null) {
                detailItemProductValidLocation = detailItemProduct.getValidLocation();
                detailItemProductTitle = detailItemProduct.getTitle();
                detailItemProductPhotoUrl = detailItemProduct.getPhotoUrl();
            }
            if(detailItemProductValidLocation != null) {
                detailItemProductLocationLocationName = detailItemProductValidLocation.getLocationName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            k.i.b.f.R(this.labelText, detailItemProductLocationLocationName);
            // No placeholder drawable is passed for the product photo.
            ImageLoader.load(this.iconView, detailItemProductPhotoUrl, (android.graphics.drawable.Drawable)null);
            k.i.b.f.R(this.valueText, stringFormatContextDetailItemProductQuantity);
            k.i.b.f.R(this.subtitleText, detailItemProductTitle);
        }
    }
    @Override
    public void setDetail(CartItem Detail) {
        // Registering first means that, when the item is swapped, change events from the new
        // CartItem reach onFieldChange through slot 0.
        updateRegistration(0, Detail);
        this.detailItem = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 4 once the new item is stored and marked dirty.
        notifyPropertyChanged(4);
        requestRebind();
    }

}
