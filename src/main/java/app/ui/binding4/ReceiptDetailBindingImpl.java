/*
 * Concrete receipt detail binding that fills the name, date, image and total views from the bound
 * ReceiptDetails. Changes are recorded as bits in dirtyFlags under the instance lock: setReceipt
 * and receipt change notifications set bit 1, y sets bit 2, v reports whether any bit is pending,
 * and j takes and clears the flags, then rewrites every view when either bit is set.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.swipe.ImageLoader;
import app.model.loyalty.Tenant;
import app.mall.picker.ReceiptDetails;

import com.onegalleface.ogf.R;

import k.l.e_2;
import androidx.appcompat.content.res.AppCompatResources;

public class ReceiptDetailBindingImpl extends ReceiptDetailBinding {
	/**
	 * Maps the divider and guiline1 ids to slots 5 and 6 of the bindings array, where the private
	 * constructor reads them as its view and guideline arguments.
	 */
	public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider, 5);
        viewIdMap.put(R.id.guiline1, 6);
    }

    // views
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's call to y replaces this with 2 straight away.
     */
    public long dirtyFlags = -1L;

    public ReceiptDetailBindingImpl(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 7, null, viewIdMap));
    }

    // Views mapped once; indexes follow the layout's binding order
    private ReceiptDetailBindingImpl(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (View) bindings[5], (TextView) bindings[4], (Guideline) bindings[6], (ImageView) bindings[2], (TextView) bindings[3]);
        this.nameView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.totalView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        y();
    }

    /**
     * Only local field 0, the receipt, is handled; any other id reports no change.
     */
    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReceipt((ReceiptDetails) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReceipt(ReceiptDetails receipt, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other field ids on the receipt are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReceipt(
            ReceiptDetails Receipt) {
        I(0, Receipt);
        this.mReceipt = Receipt;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        g(4);
        G();
    }

    @Override
    public void j() {
        long dirty = 0;
        int label = 0;
        String tenant_name = null;
        Tenant details = null;

        // The flags are copied and cleared in one locked step, so a change flagged while the views
        // are being set stays pending for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReceiptDetails receipt = this.mReceipt;

        String receipt_datetime = null;
        String receipt_imagePath = null;
        String tenant_displaylable = null;
        if ((dirty & 3) != 0) {
            if (receipt != null) {
                tenant_name = receipt.label;
                details = receipt.details;

                // A null or empty label hides the name view, since 8 is View.GONE and 0 is
                // View.VISIBLE; with a null receipt, label stays 0, so the view is shown with null
                // text.
                boolean z = (tenant_name == null || tenant_name.length() == 0);
                if (z) {
                    label = 8;
                } else {
                    label = 0;
                }
            }
            if (details != null) {
                // As written, dateView later receives the display unit name and totalView the
                // tenant name, while the logo URL feeds the image view.
                tenant_displaylable = details.getDisplayUnitName();
                receipt_datetime = details.getTenantName();
                receipt_imagePath = details.getLogoUrl();
            }
        }
        if ((dirty & 3) != 0) {
            this.nameView.setVisibility(label);
            k.i.b.f.R(this.nameView, tenant_name);
            k.i.b.f.R(this.dateView, tenant_displaylable);
            // The square placeholder drawable goes along with the logo URL, which is null whenever
            // details is null.
            ImageLoader.load(this.imageView, receipt_imagePath, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ogf_placeholder_square));
            k.i.b.f.R(this.totalView, receipt_datetime);
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            // Reports pending work while any flag bit is set.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending receipt bit is dropped; bit 2 alone still
            // passes the mask 3 test in j, so every view is rewritten.
            this.dirtyFlags = 2;
        }
        G();
    }
}
