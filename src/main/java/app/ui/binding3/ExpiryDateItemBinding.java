/*
 * Shows a VoucherDetailItem's expiring amount in titleView and its formatted expiry date, wrapped
 * in the expire_on string, in valueView. The dirty-flag cycle works as follows: setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears those bits under the lock, and writes both views only when bit 0x1 or bit 0x2 is set.
 */
package app.ui.binding3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.points.ExpiringPointModel;
import app.model.points.VoucherDetailItem;

import com.onegalleface.ogf.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ExpiryDateItemBinding extends ExpiryDateBinding {

    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView valueView;

    public ExpiryDateItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: slot 0 is the root layout, slot 1 the title and slot 2
        // the value view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ExpiryDateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the registered item, is handled; field id 0 on it marks bit 0x1.
        VoucherDetailItem viewModel = (VoucherDetailItem) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoucherDetailItem viewModel = mViewModel;
        String expiringDate = null;
        String expiringAmount = null;
        // 0x1 marks a new or changed item and 0x2 a full invalidation; with neither bit set, both
        // views are left untouched.
        long changedFlags = dirtyFlags & 0x3L;
        String expiringDateText;

        if (changedFlags != 0) {
            if (viewModel != null) {
                Context context = getRoot().getContext();
                ExpiringPointModel amountDetail = viewModel.voucherDetail;
                // A missing voucherDetail is shown as amount 0.
                expiringAmount = context.getString(R.string.value_pt, Float.valueOf(amountDetail != null ? amountDetail.getAmount() : 0L));
                ExpiringPointModel pointDetail = viewModel.voucherDetail;
                if (pointDetail != null) {
                    String pointDetailExpiryDate = pointDetail.getExpiryDate();
                    // A null or empty expiry date is not parsed; an empty string goes into the
                    // expire_on text instead.
                    if (pointDetailExpiryDate != null && pointDetailExpiryDate.length() > 0) {
                        // shown in the device's time zone
                        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yyyy").withLocale(Locale.ENGLISH);
                        // Joda parses the string as ISO-8601 and then shifts it to the default
                        // zone. A late-evening UTC time can therefore show as the next calendar
                        // day in a zone ahead of UTC. Locale.ENGLISH fixes the formatting locale.
                        expiringDate = new DateTime(pointDetailExpiryDate).withZone(DateTimeZone.getDefault()).toString(formatter);
                    } else {
                        expiringDate = "";
                    }
                } else {
                    expiringDate = "";
                }
            }
            // The date is placed into the expire_on resource, looked up through valueView's
            // resources.
            expiringDateText = valueView.getResources().getString(R.string.expire_on, expiringDate);
        } else {
            expiringDateText = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, expiringAmount);
            TextViewBindingAdapter.setText(this.valueView, expiringDateText);
        }
    }

    @Override
    public void setViewModel(VoucherDetailItem ViewModel) {
        // Registers the new item as observable field 0 so its changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with only the full-invalidation bit; since executeBindings
            // treats 0x1 and 0x2 alike, this drops no work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
