/*
 * Binds one voucher row from an observable VoucherSelection. The row shows a title from the valid
 * location, the reward photo and title, a date range, a gift line with the sender's first name,
 * and a transferable or non-transferable label with its icon. setVoucher registers the selection
 * as local field 0 so its changes arrive in onFieldChange, then marks bit 0x1 and schedules a
 * rebind; invalidateAll marks bit 0x2 instead. executeBindings takes a snapshot of the flags,
 * clears them and derives every value from voucher.use, allowing nulls at each step. It writes all
 * values to the views when either bit is set and applies the gift background tint only on a full
 * rebind.
 */
package app.ui.binding3;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.model.ValidLocationModel;
import app.model.member.UserModel;
import app.data.points.RewardModel;
import app.data.points.Voucher;
import app.ui.image.ImageViewBinder;
import app.model.points.VoucherSelection;

import com.onegalleface.ogf.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import androidx.appcompat.content.res.AppCompatResources;

public class VoucherItemBinding3 extends VoucherItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the top part and the divider are found by ID, at slots 8 and 9; slots 1 to 7 hold
        // the bound views, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_part, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    // bit 0: voucher changed, bit 1: full rebind; higher bits are set while binding but never read
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public VoucherItemBinding3(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // the views are looked up once and then handed to the base constructor
    private VoucherItemBinding3(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed VoucherSelection registered in
        // setVoucher.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.transferableLabel.setTag(null);
        this.transferableContainer.setTag(null);
        this.dateRangeText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set here, yet executeBindings tests 0x3, so a full rebind recomputes
            // every derived value just as a voucher change does.
            dirtyFlags = 0x2L;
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
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field; any other id is ignored.
                return onChangeVoucher((VoucherSelection) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoucher(VoucherSelection voucher, int fieldId) {
        // In data binding, fieldId 0 is the id for a change to the whole object, so only that
        // marks the voucher dirty; changes to single properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVoucher(VoucherSelection voucher) {
        // Registering first moves the change listener from the old selection to the new one, so
        // changes to a replaced voucher no longer mark this row dirty.
        updateRegistration(0, voucher);
        this.voucher = voucher;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoucherSelection voucher = this.voucher;
        // A voucher change (0x1) and a full rebind (0x2) each force every value below to be
        // recomputed.
        long voucherDirtyFlags = dirtyFlags & 0x3L;
        int statusVisibility;
        int containerVisibility;
        java.lang.String dateRange;
        java.lang.String sentToText;
        java.lang.String labelText;
        java.lang.String photoUrl;
        java.lang.String rewardDetail;
        Drawable transferableIcon;
        java.lang.String transferableText;
        if (voucherDirtyFlags != 0) {
            int giftVisibility;
            Voucher voucherUse;
            java.lang.String senderName;
            // With a null selection the text values stay null, the status visibility falls to 0,
            // which is View.VISIBLE, and the gift container becomes GONE.
            if (voucher != null) {
                Voucher giftSource = voucher.use;
                // isGift is boxed and compared with Boolean.TRUE, so a missing use reads as not a
                // gift instead of failing; the status line is VISIBLE only for gifts.
                Boolean useIsGiftValue = giftSource == null ? null : Boolean.valueOf(giftSource.isGift());
                giftVisibility = Boolean.TRUE.equals(useIsGiftValue) ? View.VISIBLE : View.GONE;
                voucherUse = voucher.use;

                // "start - end", each date shown in the default time zone
                StringBuilder builder = new StringBuilder();
                Voucher startSource = voucher.use;
                java.lang.String endDate = "";
                java.lang.String rawStartDate;
                java.lang.String startDate;
                // A null or empty start date leaves the left side blank: a voucher with only an
                // end date shows " - " followed by that date, and one with neither shows just " -
                // ".
                if (startSource != null && (rawStartDate = startSource.getStartDate()) != null && rawStartDate.length() > 0) {
                    org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy").withLocale(Locale.ENGLISH);
                    // Joda's DateTime constructor parses the raw string as an ISO instant; the
                    // value is moved to the device's default zone and printed as day, short
                    // English month and four-digit year, so month names do not follow the device
                    // language.
                    startDate = new DateTime(rawStartDate).withZone(DateTimeZone.getDefault()).toString(formatter);
                } else {
                    startDate = "";
                }
                StringBuilder rangeBuilder = builder.append(startDate).append(" - ");
                Voucher endSource = voucher.use;
                if (endSource != null) {
                    java.lang.String rawEndDate = endSource.getEndDate();
                    if (rawEndDate != null && rawEndDate.length() > 0) {
                        org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy").withLocale(Locale.ENGLISH);
                        endDate = new DateTime(rawEndDate).withZone(DateTimeZone.getDefault()).toString(formatter);
                    }
                }
                dateRange = rangeBuilder.append(endDate).toString();

                Voucher senderSource = voucher.use;
                // The sender's first name is looked up only for gifts; for other vouchers, or for
                // a gift with no sender or no first name, senderName stays empty.
                boolean sentAsGift = Boolean.TRUE.equals(senderSource == null ? null : Boolean.valueOf(senderSource.isGift()));
                senderName = "";
                if (sentAsGift) {
                    Voucher giftVoucher = voucher.use;
                    UserModel sender;
                    if (giftVoucher == null) {
                        sender = null;
                    } else {
                        sender = giftVoucher.getSender();
                    }
                    if (sender != null) {
                        java.lang.String firstName = sender.getFirstName();
                        if (firstName != null) {
                            senderName = firstName;
                        }
                    }
                }
            } else {
                dateRange = null;
                senderName = null;
                giftVisibility = 0;
                voucherUse = null;
            }
            ValidLocationModel voucherLabel;
            boolean voucherUseIsGift;
            RewardModel voucherUseReward;
            boolean voucherUseIsTransferable;
            // A null use gives not a gift, not transferable, and no reward or location.
            if (voucherUse != null) {
                voucherLabel = voucherUse.getValidLocation();
                voucherUseIsGift = voucherUse.isGift();
                voucherUseReward = voucherUse.getReward();
                voucherUseIsTransferable = voucherUse.isTransferable();
            } else {
                voucherLabel = null;
                voucherUseIsGift = false;
                voucherUseReward = null;
                voucherUseIsTransferable = false;
            }
            if (voucherDirtyFlags != 0) {
                dirtyFlags |= voucherUseIsGift ? 0x80L : 0x40L;
            }
            // For non-gifts the sent-to string is still built, with an empty name, and
            // statusVisibility then hides it.
            sentToText = this.statusText.getResources().getString(R.string.sent_2_u, senderName);
            labelText = voucherLabel != null ? voucherLabel.getLocationName() : null;
            // containerVisibility depends on isGift, so transferableContainer is shown only for
            // gift vouchers.
            containerVisibility = voucherUseIsGift ? View.VISIBLE : View.GONE;
            boolean nonTransferable = !voucherUseIsTransferable;
            if ((dirtyFlags & 0x3L) != 0) {
                if (nonTransferable) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
            if (voucherUseReward != null) {
                photoUrl = voucherUseReward.getPhotoUrl();
                rewardDetail = voucherUseReward.getTitle();
            } else {
                photoUrl = null;
                rewardDetail = null;
            }
            // A missing use counts as non-transferable, so the icon and the text both fall back to
            // the non-transferable pair.
            transferableIcon = AppCompatResources.getDrawable(transferableLabel.getContext(), nonTransferable ? R.drawable.non_transferable_icon : R.drawable.transferable_icon);
            Resources resources;
            int transferableTextId;
            if (nonTransferable) {
                resources = transferableLabel.getResources();
                transferableTextId = R.string.non_transferable;
            } else {
                resources = transferableLabel.getResources();
                transferableTextId = R.string.transferable;
            }
            transferableText = resources.getString(transferableTextId);
            statusVisibility = giftVisibility;
        } else {
            labelText = null;
            dateRange = null;
            transferableText = null;
            sentToText = null;
            photoUrl = null;
            rewardDetail = null;
            transferableIcon = null;
            statusVisibility = 0;
            containerVisibility = 0;
        }
        // The views are written only after a voucher change or a full rebind; any other pass
        // leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            k.i.b.f.R(this.titleText, labelText);
            k.i.b.f.R(this.statusText, sentToText);
            this.statusText.setVisibility(statusVisibility);
            ImageViewBinder.setImageUrl(this.iconImage, photoUrl, null);
            k.i.b.f.I(this.transferableLabel, transferableIcon);
            k.i.b.f.R(this.transferableLabel, transferableText);
            this.transferableContainer.setVisibility(containerVisibility);
            k.i.b.f.R(this.dateRangeText, dateRange);
            k.i.b.f.R(this.detailText, rewardDetail);
        }
        // The gift background tint is a fixed colour, so it is applied only on a full rebind (0x2)
        // and only from API 21, where setBackgroundTintList exists.
        if ((dirtyFlags & 0x2L) != 0 && ViewDataBinding.SDK_INT >= 21) {
            TextView statusText = this.statusText;
            statusText.setBackgroundTintList(ColorStateList.valueOf(getColorFromResource(statusText, R.color.colorUrGiftBackground)));
        }
    }
}
