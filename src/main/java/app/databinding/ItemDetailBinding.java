/*
 * Shows a tenant's unit numbers, property name, tenant name and phone from a FilterItem in four
 * TextViews. setProduct() stores the item and sets dirty bit 1, y() sets bit 2 for a full rebind,
 * and D() re-marks bit 1 when slot 0 reports change id 0. j() snapshots and clears the bits under
 * the lock and writes the views only when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import java.util.ArrayList;

import app.model.loyalty.Tenant;
import app.model.loyalty.Unit;
import app.games.item.FilterItem;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public class ItemDetailBinding extends ProductDetailBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        // The guideline at index 5 is the only view that comes from an id entry; the constructor
        // casts indexes 1 to 4 to TextViews and index 0 to the root.
        viewsWithIds.put(R.id.guide_50, 5);
    }

    public ItemDetailBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 6, null, viewsWithIds));
    }

    // The mapped views have to be available before the super constructor runs.
    private ItemDetailBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TextView) bindings[2], (Guideline) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    /**
     * Only slot 0 with change id 0 sets bit 1 and returns true; any other slot or id leaves the
     * flags untouched and returns false.
     */
    @Override
    public boolean D(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        FilterItem filterItem = (FilterItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void j() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterItem filterItem = this.mProduct;
        String propertyName = null;
        int phoneVisibility = 0;
        // Bit 1 (product) and bit 2 (full rebind) both force the recalculation, so the mask 3
        // covers both.
        long productChanged = flags & 3L;
        String unitNumbers;
        String tenantName;
        String phone;
        if (productChanged != 0L) {
            Tenant tenant;
            if (filterItem != null) {
                Tenant phoneTenant = filterItem.filter;
                String tenantPhone;
                if (phoneTenant == null) {
                    tenantPhone = null;
                } else {
                    tenantPhone = phoneTenant.getPhone();
                }
                // The phone view is hidden (8, GONE) when the tenant's phone is null or empty and
                // shown (0) otherwise; with no FilterItem it keeps the initial value 0.
                phoneVisibility = (tenantPhone == null || tenantPhone.length() == 0) ? 8 : 0;
                Tenant unitsTenant = filterItem.filter;
                Iterable units;
                if (unitsTenant == null) {
                    units = null;
                } else {
                    units = unitsTenant.getUnits();
                }
                // Units whose unit number is null or blank are dropped, and the rest are joined
                // with ", " and no limit. For example, units "A1", " " and "B2" give "A1, B2". An
                // empty list gives an empty string, and a null list leaves the text null.
                if (units == null) {
                    unitNumbers = null;
                } else {
                    ArrayList arrayList = new ArrayList<>();
                    for (Object next : units) {
                        String unitNo = ((Unit) next).getUnitNo();
                        if (unitNo != null && !StringsKt.isBlank(unitNo)) {
                            arrayList.add(next);
                        }
                    }
                    unitNumbers = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", unit -> ((Unit) unit).getUnitNo());
                }
                tenant = filterItem.filter;
            } else {
                tenant = null;
                unitNumbers = null;
            }
            // phone, tenantName and propertyName all come from the same filter Tenant; a null
            // tenant leaves each of them null.
            if (tenant != null) {
                phone = tenant.getPhone();
                tenantName = tenant.getTenantName();
                propertyName = tenant.getPropertyName();
            } else {
                phone = null;
                tenantName = null;
            }
        } else {
            unitNumbers = null;
            phone = null;
            tenantName = null;
        }
        // Views are written only when a relevant bit was set; when neither was, the nulls assigned
        // above are never applied.
        if (productChanged != 0L) {
            k.i.b.f.R(this.titleText, unitNumbers);
            k.i.b.f.R(this.subtitleText, propertyName);
            k.i.b.f.R(this.priceText, tenantName);
            k.i.b.f.R(this.descriptionText, phone);
            this.descriptionText.setVisibility(phoneVisibility);
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces any pending bits with 2, the full-rebind bit, before calling G().
     */
    @Override
    public void y() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        G();
    }

    /**
     * I(0, ...) runs before the field is stored; then bit 1 is added under the lock, and g(4) and
     * G() follow.
     */
    @Override
    public void setProduct(FilterItem filterItem) {
        I(0, filterItem);
        this.mProduct = filterItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        g(4);
        G();
    }
}
