/*
 * Renders one reward selection row: the creation date, a status label, a gift line, a serial
 * number, a shop name and the reward title, each computed from the holder's selection. setModel
 * registers the holder as observable field 0 and sets bit 0x1, onFieldChange sets that bit again
 * on whole-object changes, and invalidateAll sets bit 0x2. executeBindings clears the flags under
 * the lock and derives every text and visibility when either bit is set. It applies the gift
 * background tint only after a full invalidation.
 */
package app.ui.binding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.points.RewardModel;
import app.model.points.VoucherSelectionHolder;
import com.onegalleface.ogf.R;
import k.i.b.f;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class VoucherItemBinding extends DetailBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText2;
    /**
     * Set to -1 during construction, then to 2 by invalidateAll; bit 0x1 marks a holder change and
     * bit 0x2 a full refresh.
     */
    public long dirtyFlags;
    
    public VoucherItemBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, (ViewDataBinding.IncludedLayouts)null, VoucherItemBinding.indexMap));
    }

    private VoucherItemBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        // One observable slot is reserved for the holder; slots 1 to 6 are views tagged in the
        // layout, and slots 7 to 9 come from indexMap as the status frame, the guideline and the
        // divider.
        super(component, root, 1, (TextView)objects[2], (View)objects[9], (Guideline)objects[8], (TextView)objects[6], (TextView)objects[5], (TextView)objects[3], (FrameLayout)objects[7], (TextView)objects[4]);
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        this.titleText2 = (TextView)objects[1];
        this.titleText2.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final VoucherSelectionHolder changed = (VoucherSelectionHolder)o;
                // Only a whole-object change (field id 0) marks the row dirty; single-property
                // changes return false.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VoucherSelectionHolder model = this.model;
        // Non-zero when the holder changed, when everything was invalidated, or both.
        final long n = dirtyFlags & 0x3L;
        String serialText;
        int giftVisibility;
        String statusLabel;
        String createdText;
        int shopVisibility;
        String giftText;
        int serialVisibility;
        String rewardTitle;
        String shopName;
        if (n != 0L) {
            RewardModel selection;
            if (model != null) {
                // The selection is re-read and null-checked before each value, so a null selection
                // yields empty texts and hides the serial, gift and shop lines.
                RewardModel current = model.selection;
                final String serialNumber = (current == null) ? null : current.getSerialNumber();
                // VISIBLE (0) only for a non-empty serial number, otherwise GONE (8).
                serialVisibility = (serialNumber != null && serialNumber.length() != 0) ? 0 : 8;
                final Context context = this.getRoot().getContext();
                current = model.selection;
                final String serialNumber2 = (current == null) ? null : current.getSerialNumber();
                if (serialNumber2 != null && serialNumber2.length() != 0) {
                    // The serial number fills the serial_number_xxx format string; an empty or
                    // missing serial gives an empty text.
                    final String format = context.getString(R.string.serial_number_xxx);
                    serialText = String.format(format, serialNumber2);
                }
                else {
                    serialText = "";
                }
                current = model.selection;
                final Integer status = (current == null) ? null : current.getRewardStatus();
                // The gift line is only shown for sent (4) and received (5) rewards
                giftVisibility = ((status == null || status != 4) && (status == null || status != 5)) ? 8 : 0;
                final Context context2 = this.getRoot().getContext();
                current = model.selection;
                statusLabel = "";
                if (current != null) {
                    // Codes 0 to 8 map to status strings, and any other code keeps the empty
                    // label; unboxing the status here requires it to be non-null whenever a
                    // selection exists.
                    switch (current.getRewardStatus()) {
                        case 0: {
                            statusLabel = context2.getString(R.string.inactive);
                            break;
                        }
                        case 1: {
                            statusLabel = context2.getString(R.string.active);
                            break;
                        }
                        case 2: {
                            statusLabel = context2.getString(R.string.used);
                            break;
                        }
                        case 3: {
                            statusLabel = context2.getString(R.string.expired);
                            break;
                        }
                        case 4: {
                            statusLabel = context2.getString(R.string.sent);
                            break;
                        }
                        case 5: {
                            statusLabel = context2.getString(R.string.received);
                            break;
                        }
                        case 6: {
                            statusLabel = context2.getString(R.string.purchase);
                            break;
                        }
                        case 7: {
                            statusLabel = context2.getString(R.string.redeemed);
                            break;
                        }
                        case 8: {
                            statusLabel = context2.getString(R.string.void_status);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                current = model.selection;
                String createDate;
                if (current != null && (createDate = current.getCreateDate()) != null && createDate.length() > 0) {
                    // Joda's DateTime parses the stored date from its ISO form, shifts it to the
                    // device's default zone, and prints day/month/year, a comma, then a 12-hour
                    // time with English AM or PM.
                    final org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy,hh:mm a").withLocale(Locale.ENGLISH);
                    createdText = new DateTime(createDate).withZone(DateTimeZone.getDefault()).toString(formatter);
                }
                else {
                    createdText = "";
                }
                current = model.selection;
                final String shopName2 = (current == null) ? null : current.getShopName();
                // The shop line is VISIBLE (0) only for a non-empty shop name, otherwise GONE (8).
                shopVisibility = (shopName2 != null && shopName2.length() != 0) ? 0 : 8;
                // Kept for the title and shop name lookups after this block.
                selection = model.selection;
                final Context context3 = this.getRoot().getContext();
                current = model.selection;
                final Integer giftStatus = (current == null) ? null : current.getRewardStatus();
                current = model.selection;
                final String memberName = (current == null) ? null : current.getMemberName();
                current = model.selection;
                final String phoneNumber = (current == null) ? null : current.getPhoneNumber();
                // Status 4 fills the sent_gift string and status 5 the received_gift_from string,
                // using the member name, or the phone number when the name is null or empty; any
                // other status gives an empty text.
                if (giftStatus != null && giftStatus == 4) {
                    if (!TextUtils.isEmpty(memberName)) {
                        giftText = context3.getString(R.string.sent_gift, memberName);
                    }
                    else {
                        giftText = context3.getString(R.string.sent_gift, phoneNumber);
                    }
                }
                else if (giftStatus != null && giftStatus == 5) {
                    if (!TextUtils.isEmpty(memberName)) {
                        giftText = context3.getString(R.string.received_gift_from, memberName);
                    }
                    else {
                        giftText = context3.getString(R.string.received_gift_from, phoneNumber);
                    }
                }
                else {
                    giftText = "";
                }
            }
            else {
                // With a null holder every text passed on is null and every visibility is 0
                // (VISIBLE).
                giftVisibility = 0;
                giftText = null;
                createdText = null;
                selection = null;
                serialVisibility = 0;
                shopVisibility = 0;
                serialText = null;
                statusLabel = null;
            }
            // The title and shop name are read directly from the selection, so both stay null when
            // it is null.
            if (selection != null) {
                rewardTitle = selection.getRewardTitle();
                shopName = selection.getShopName();
            }
            else {
                shopName = null;
                rewardTitle = null;
            }
        }
        else {
            serialVisibility = 0;
            statusLabel = null;
            giftText = null;
            shopName = null;
            rewardTitle = null;
            giftVisibility = 0;
            createdText = null;
            shopVisibility = 0;
            serialText = null;
        }
        if (n != 0L) {
            f.R(this.titleText, createdText);
            f.R(this.titleText2, statusLabel);
            f.R(this.subtitleText, giftText);
            this.subtitleText.setVisibility(giftVisibility);
            f.R(this.priceText, serialText);
            this.priceText.setVisibility(serialVisibility);
            this.dateText.setVisibility(shopVisibility);
            f.R(this.dateText, shopName);
            f.R(this.statusText, rewardTitle);
        }
        // Bit 0x2 is set only by invalidateAll, so the gift tint is applied on the first pass and
        // on full refreshes but not on holder changes; View.setBackgroundTintList requires API
        // level 21.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                final TextView subtitleText = this.subtitleText;
                // The tint wraps the colorUrGiftBackground resource in a single-color
                // ColorStateList.
                subtitleText.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.getColorFromResource(subtitleText, R.color.colorUrGiftBackground)));
            }
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bit 0x1 with 0x2; because executeBindings tests both bits
            // together, the row is still fully recomputed.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setModel(final VoucherSelectionHolder voucherSelectionHolder) {
        // Registering slot 0 routes the holder's change notifications to onFieldChange, and
        // passing a new holder replaces the previous registration.
        this.updateRegistration(0, voucherSelectionHolder);
        this.model = voucherSelectionHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    public static final SparseIntArray indexMap;
    
    static {
        (indexMap = new SparseIntArray()).put(R.id.status, 7);
        VoucherItemBinding.indexMap.put(R.id.guideline, 8);
        VoucherItemBinding.indexMap.put(R.id.divider, 9);
    }
}
