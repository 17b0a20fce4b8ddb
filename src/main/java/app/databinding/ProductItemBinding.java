/*
 * Binds one product row, filling a name, price text, thumbnail and description from a FilterItem
 * and its Tenant. setProduct and the product's own change callbacks both set dirty bit 0x1 and
 * request a rebind, while invalidateAll sets 0x4. executeBindings snapshots and clears the bits
 * under the lock. When either bit is set, it reads query and the tenant's unit name, tenant name
 * and logo URL, then writes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.onegalleface.ogf.R;
import app.games.item.FilterItem;
import app.swipe.ImageLoader;
import app.model.loyalty.Tenant;
import androidx.appcompat.content.res.AppCompatResources;

public class ProductItemBinding extends ProductItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.guiline1, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ProductItemBinding(@Nullable k.l.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProductItemBinding(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, giving the product slot 0. Slots 1 to 4 are found by layout
        // tags, so their tags are cleared below, while slots 5 and 6 come from the ids above.
        super(bindingComponent, root, 1, (TextView) bindings[1], (View) bindings[5], (TextView) bindings[4], (Guideline) bindings[6], (ImageView) bindings[2], (TextView) bindings[3]
        );
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, not 0x1, yet executeBindings still updates the views because it tests
                // the mask 0x5: 0x4 & 0x5 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the product from setProduct; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((FilterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(FilterItem ProductItem, int fieldId) {
        // field id 0 means every property of the product changed
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String productTenantLogoUrl = null;
        String stringValueFilterProductQuery = null;
        String productTenantTenantName = null;
        int productQueryVisibility = 0;
        String stringValueFilterProductTenantDisplayUnitName = null;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setProduct arriving mid-pass sets a fresh
            // bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one product even if mProduct is replaced
        // meanwhile.
        FilterItem product = mProduct;
        Tenant productTenant = null;

        // If product or its filter is null, the strings stay null and productQueryVisibility stays
        // 0, which is View.VISIBLE, so the views are still written, with nulls.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.query
                    stringValueFilterProductQuery = product.query;
                    // hide the name when the product has no query
                    if (stringValueFilterProductQuery == null) {
                            productQueryVisibility = 0x8;
                    }
                    // read product.filter
                    productTenant = product.filter;
                }


            if (productTenant != null) {
                // read product.filter.displayUnitName
                stringValueFilterProductTenantDisplayUnitName = productTenant.getDisplayUnitName();
                // read product.filter.tenantName
                productTenantTenantName = productTenant.getTenantName();
                // read product.filter.logoUrl
                productTenantLogoUrl = productTenant.getLogoUrl();
            }
        }
        // Reads and view writes are gated by the same mask, so a pass without bit 0x1 or 0x4
        // touches no view.
        if ((dirtyFlags & 0x5L) != 0) {

            k.i.b.f.R(this.nameText, stringValueFilterProductQuery);
            this.nameText.setVisibility(productQueryVisibility);
            k.i.b.f.R(this.priceText, stringValueFilterProductTenantDisplayUnitName);
            ImageLoader.load(this.thumbnailImage, productTenantLogoUrl, AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.ogf_placeholder_square));
            k.i.b.f.R(this.descriptionText, productTenantTenantName);
        }
    }
    // setters
    @Override
    public void setProduct(@Nullable FilterItem product) {
        // Moves the change listener to the new product under local field 0 before storing it, so
        // the product's later callbacks reach onFieldChange.
        updateRegistration(0, product);
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
