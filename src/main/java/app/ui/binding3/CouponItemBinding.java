/*
 * Binds one voucher selection row. setItem stores a VoucherSelectionState and sets a dirty bit,
 * and executeBindings later turns that item into a title, a reward title, a valid-till line with
 * an optional bold location, and three visibility states driven by the selection flag. Dirty bits
 * are read and cleared under the object's lock, so changes made during a pass are kept for the
 * next one. The constructor maps views by tag and by id, clears their binding tags and marks
 * everything dirty, so the first pass binds every view.
 */
package app.ui.binding3;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import org.joda.time.DateTime;

import app.model.points.VoucherSelectionState;
import android.text.Spanned;

public class CouponItemBinding extends AbstractCouponItemBinding {

    /**
     * Slots 7 to 10 are found by view id, and slots 0 to 6 come from the layout's binding tags,
     * giving the 11 entries that mapBindings is asked for.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.view_label, 7);
        viewIndexMap.put(R.id.barrier, 8);
        viewIndexMap.put(R.id.cb_selected, 9);
        viewIndexMap.put(R.id.view_bottom, 10);
    }
    public CouponItemBinding(k.l.e_2 infoComponent, View identifierView) {
        this(infoComponent, identifierView,
                ViewDataBinding.mapBindings(infoComponent, identifierView, 11, null, viewIndexMap));
    }

    private CouponItemBinding(k.l.e_2 infoComponent, View identifierView, Object[] bindings) {
        // The local field count is 0 because the item is a plain field, not an observable
        // registered for change callbacks. For the same reason onFieldChange always returns false.
        super(infoComponent, identifierView, 0
                , (Barrier) bindings[8]
                , (CheckBox) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (View) bindings[10]
                , (View) bindings[7]
                );
        // Clears the tags that mapBindings used to find the bound views, before the root view is
        // tagged with this binding.
        this.rootLayout.setTag(null);
        this.infoContainer.setTag(null);
        this.nameView.setTag(null);
        this.brandView.setTag(null);
        this.detailView.setTag(null);
        this.validTillView.setTag(null);
        this.expiryView.setTag(null);
        identifierView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts with every bit set, so a binding is pending from creation. Bit 0x1 means the item
     * changed and 0x2 means everything must be rebound.
     */
    public long dirtyFlags = -1L;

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
                // Assigns rather than ORs, which drops the initial all-ones value; 0x2 still falls
                // inside the 0x3 mask that executeBindings tests.
                dirtyFlags = 0x2L;
        }
        G();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(VoucherSelectionState Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        G();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setItem that arrives during the pass sets
            // a fresh bit for the next pass instead of being lost.
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        VoucherSelectionState item = this.item;
        int infoContainerVisibility = 0;
        int brandViewVisibility = 0;
        int expiryViewVisibility = 0;
        String itemSelectionRedemption_Desc = null;
        String itemSelectionVoucherName = null;
        SpannableStringBuilder stringFormatContextValidTillViewOf = null;

        // Either bit of 0x3, item changed or full rebind, recomputes every value; with neither
        // set, no view is touched.
        if ((_dirtyFlags & 0x3L) != 0) {
            boolean showInfoContainer = false;
            boolean itemSelected = false;
            boolean showExpiryView = false;
            // With a null item the texts stay null and all three booleans stay false, so the info,
            // brand and expiry views all become GONE.
            if (item != null) {
                itemSelectionRedemption_Desc = item.selection.getTitle();
                Context context = getRoot().getContext();
                String expiryDate = item.selection.getEndDate();
                try {
                    // A null or empty end date shows as "-". Otherwise it is parsed by Joda
                    // DateTime and printed again as a two-digit day, an abbreviated month name and
                    // a four-digit year.
                    if (expiryDate != null && expiryDate.length() != 0) {
                        expiryDate = new DateTime(expiryDate).toString(org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy"));
                    } else {
                        expiryDate = "-";
                    }
                } catch (Exception e) {
                    // an unparsable date is shown as it came
                }
                // The formatted date fills the valid_till string resource, and the builder lets
                // the location part be appended and styled afterwards.
                stringFormatContextValidTillViewOf =
                        new SpannableStringBuilder(context.getString(R.string.valid_till, expiryDate));
                String propertyName = item.selection.getLocationName();
                Boolean checkPropertyNameIsEmptyFalse =
                        propertyName == null ? null : Boolean.valueOf(propertyName.length() > 0);
                if (Boolean.TRUE.equals(checkPropertyNameIsEmptyFalse)) {
                    stringFormatContextValidTillViewOf.append(new StringBuilder().append(' ')
                            .append(context.getString(R.string.at)).append(' ').toString());
                    // The span starts after the separator, so only the location name is bold.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge unstyled.
                    int start = stringFormatContextValidTillViewOf.length();
                    stringFormatContextValidTillViewOf.append(item.selection.getLocationName());
                    // the property name is shown in bold
                    stringFormatContextValidTillViewOf.setSpan(new StyleSpan(1), start,
                            stringFormatContextValidTillViewOf.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                itemSelectionVoucherName = item.selection.getRewardTitle();
                // Example: selected true, unlimited quantity false and transferable null give info
                // VISIBLE, brand VISIBLE and expiry GONE, because a null transferable flag counts
                // as false.
                showInfoContainer = item.selected && !item.selection.isUnlimitedQty();
                itemSelected = item.selected;
                showExpiryView = itemSelected && Boolean.TRUE.equals(item.selection.isTransferable());
            }
            if ((_dirtyFlags & 0x3L) != 0) {
                // These bits record which way each flag went. They are set only in the local copy,
                // so the stored dirtyFlags is unaffected.
                _dirtyFlags |= showInfoContainer ? 128L : 64L;
            }
            if ((_dirtyFlags & 0x3L) != 0) {
                _dirtyFlags |= itemSelected ? 32L : 16L;
            }
            if ((_dirtyFlags & 0x3L) != 0) {
                _dirtyFlags |= showExpiryView ? 8L : 4L;
            }
            infoContainerVisibility = showInfoContainer ? View.VISIBLE : View.GONE;
            brandViewVisibility = itemSelected ? View.VISIBLE : View.GONE;
            expiryViewVisibility = showExpiryView ? View.VISIBLE : View.GONE;
        }
        if ((_dirtyFlags & 0x3L) != 0) {
            this.infoContainer.setVisibility(infoContainerVisibility);
            k.i.b.f.R(this.nameView, itemSelectionRedemption_Desc);
            this.brandView.setVisibility(brandViewVisibility);
            k.i.b.f.R(this.detailView, itemSelectionVoucherName);
            k.i.b.f.R(this.validTillView, stringFormatContextValidTillViewOf);
            this.expiryView.setVisibility(expiryViewVisibility);
        }
    }
}
