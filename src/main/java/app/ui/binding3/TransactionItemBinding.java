/*
 * Binds one list row to a VoucherStatus and its claim, turning the claim's numeric status into
 * visibility, text colours and a background tint. The constructor maps views by index, creates two
 * click listeners and calls invalidateAll for a first full pass. setVoucherStatus and
 * onFieldChange set bits in dirtyFlags, and executeBindings clears them under the lock, recomputes
 * every derived value from statusData when either bit is set, and attaches tints and listeners
 * only on a full pass. Taps return through onItemClick and go to the model's ItemCallbacks.
 */
package app.ui.binding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ContextHelper;
import com.onegalleface.ogf.R;

import kotlin.jvm.internal.Intrinsics;

import app.common.model.CurrencyModel;
import app.data.points.ReceiptClaim;
import app.data.points.SpendingTransactionModel;
import app.storage.GsonHolder;
import app.gift.callbacks.ItemCallbacks;
import app.gift.listeners.ItemClickListener;
import app.model.points.VoucherStatus;

public class TransactionItemBinding extends VoucherStatusBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Only the status and divider views need ids here, because mapBindings finds the other bound
     * views by their binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    
    public final ConstraintLayout rootLayout;
    
    public final View.OnClickListener secondaryClickListener;
    public final View.OnClickListener primaryClickListener;
    // 0x1: voucher status changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    
    /**
     * Bound view at index 1, which executeBindings fills with the status text, a status-dependent
     * colour and a background tint.
     */
    public final TextView amountText2;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status, 8);
        viewsWithIds.put(R.id.divider, 9);
    }
    
    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots and no includes: indices 0 to 7 hold tagged views, and 8 and 9 come from
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }
    
    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes 1 as the observable slot count for the single VoucherStatus registration. Views
        // reach VoucherStatusBinding by position; for example, views[8] is the status FrameLayout
        // and views[9] the divider.
        super(bindingComponent, root, 1, (TextView) views[6], (TextView) views[2], (View) views[9], (TextView) views[4], (TextView) views[5], (TextView) views[3], (FrameLayout) views[8], (TextView) views[7]);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.amountText2 = (TextView) views[1];
        this.amountText2.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        
        
        // Id 2 is attached to actionText and id 1 to titleText, and onItemClick chooses its branch
        // by these ids.
        secondaryClickListener = new ItemClickListener(this, 2);
        primaryClickListener = new ItemClickListener(this, 1);
        // Sets bit 2, so the first pass attaches tints and listeners.
        invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldCode) {
        // Only slot 0 exists: a whole-object change (fieldCode 0) sets bit 1 and returns true to
        // request a rebind, and any other code is ignored.
        if (fieldId != 0) {
            return false;
        }
        
        VoucherStatus localVoucherStatus = (VoucherStatus) object;
        boolean bool;
        if (fieldCode == 0) {
            bool = true;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        } else {
            bool = false;
        }
        return bool;
    }
    
    @Override
    public final void onItemClick(int fieldId, View view) {
        VoucherStatus localVoucherStatus;
        SpendingTransactionModel localLike;
        
        // Id 1, from titleText, calls onItemLongClicked and id 2, from actionText, calls
        // onItemClicked; both pass statusData, and a null model or null callbacks makes the tap a
        // no-op.
        if (fieldId != 1) {
            if (fieldId == 2) {
                localVoucherStatus = this.voucherStatus;
                if (localVoucherStatus != null) {
                    ItemCallbacks localItemCallbacks = localVoucherStatus.statusHelper;
                    if (localItemCallbacks != null) {
                        localLike = localVoucherStatus.statusData;
                        localItemCallbacks.onItemClicked(view, localLike);
                    }
                }
            }
        } else {
            localVoucherStatus = this.voucherStatus;
            if (localVoucherStatus != null) {
                ItemCallbacks localItemCallbacks = localVoucherStatus.statusHelper;
                if (localItemCallbacks != null) {
                    localLike = localVoucherStatus.statusData;
                    localItemCallbacks.onItemLongClicked(view, localLike);
                }
            }
        }
    }
    
    @Override
    public void executeBindings() {
        final long flag;
        // Taken and cleared under the lock, so a change arriving mid-pass leaves its bit set for
        // the next pass.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VoucherStatus voucherStatus = this.voucherStatus;
        // Mask 3 covers both bits, so a full pass also recomputes every model-derived value.
        long longFlag = 3L & flag;
        String amount;
        int actionVisibility;
        String receiptId;
        int remarkVisibility;
        int titleVisibility;
        String titleString;
        int amountTextColor;
        ColorStateList colorStateList;
        String date;
        String status;
        int visibilityColorId;
        if (longFlag != 0L) {
            ReceiptClaim claim;
            if (voucherStatus != null) {
                // Status 3 or 4 colours dateText with colorPriceRejected, and any other status or
                // a missing claim gives black.
                Context context = this.j.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                ReceiptClaim claim1 = voucherStatus.statusData;
                Integer statusId1 = claim1 == null ? null : claim1.getStatus();
                visibilityColorId = ContextCompat.getColor(context,
                        statusId1 != null && (statusId1.intValue() == 3 || statusId1.intValue() == 4)
                        ? R.color.colorPriceRejected : android.R.color.black);
                amount = voucherStatus.getStatusText(this.j.getContext());
                ReceiptClaim claim2 = voucherStatus.statusData;
                Integer statusId2 = claim2 == null ? null : claim2.getStatus();
                // 0 is View.VISIBLE and 8 is View.GONE, so actionText shows only for status 0.
                actionVisibility = statusId2 == null || statusId2.intValue() != 0 ? 8 : 0;
                // receiptId receives the formatted display date and is shown in amountText;
                // amount, the status text, goes to amountText2; date, built further down, goes to
                // dateText.
                receiptId = voucherStatus.formatDisplayDate();
                claim = voucherStatus.statusData;
                String remark = claim == null ? null : claim.getRemark();
                // the remark is only shown for rejected claims (status 3 or 4)
                if (remark != null && remark.length() != 0) {
                    ReceiptClaim claim3 = voucherStatus.statusData;
                    Integer statusId3 = claim3 == null ? null : claim3.getStatus();
                    if (statusId3 == null || statusId3.intValue() != 3) {
                        ReceiptClaim claim4 = voucherStatus.statusData;
                        Integer statusId4 = claim4 == null ? null : claim4.getStatus();
                        remarkVisibility = statusId4 == null || statusId4.intValue() != 4 ? 8 : 0;
                    } else {
                        remarkVisibility = 0;
                    }
                } else {
                    remarkVisibility = 8;
                }
                ReceiptClaim claim5 = voucherStatus.statusData;
                Integer statusId5 = claim5 == null ? null : claim5.getStatus();
                // titleText is shown only for status 3.
                titleVisibility = statusId5 == null || statusId5.intValue() != 3 ? 8 : 0;
                ReceiptClaim claim6 = voucherStatus.statusData;
                titleString = claim6 == null ? null : claim6.getTenantName();
                
                Context context1 = this.j.getContext();
                Intrinsics.checkNotNullParameter(context1, "context");
                ReceiptClaim claim7 = voucherStatus.statusData;
                Integer statusId = claim7 == null ? null : claim7.getStatus();
                // Status groups for the amountText2 text colour are 0, 2 and 5 for in progress, 1
                // for approved, and 3 and 4 for rejected; anything else, including a null status,
                // is transparent.
                boolean inProgress = statusId != null
                        && (statusId.intValue() == 0 || statusId.intValue() == 2 || statusId.intValue() == 5);
                boolean approved = statusId != null && statusId.intValue() == 1;
                boolean rejected = statusId != null && (statusId.intValue() == 3 || statusId.intValue() == 4);
                amountTextColor = ContextCompat.getColor(context1, inProgress ? R.color.colorVerifyProgressPtText
                        : approved ? R.color.colorApprovedPtText
                        : rejected ? R.color.colorRejectedPtText : android.R.color.transparent);
                
                Context context2 = this.j.getContext();
                Intrinsics.checkNotNullParameter(context2, "context");
                ReceiptClaim claim8 = voucherStatus.statusData;
                Integer backgroundStatusId = claim8 == null ? null : claim8.getStatus();
                boolean backgroundInProgress = backgroundStatusId != null
                        && (backgroundStatusId.intValue() == 0 || backgroundStatusId.intValue() == 2
                        || backgroundStatusId.intValue() == 5);
                boolean backgroundApproved = backgroundStatusId != null && backgroundStatusId.intValue() == 1;
                boolean backgroundRejected = backgroundStatusId != null
                        && (backgroundStatusId.intValue() == 3 || backgroundStatusId.intValue() == 4);
                // The same grouping picks the background tint list, falling back to
                // statusBackground for an unknown or missing status.
                colorStateList = ContextCompat.getColorStateList(context2, backgroundInProgress ? R.color.status_background_pending
                        : backgroundApproved ? R.color.status_background_approve
                        : backgroundRejected ? R.color.status_background_rejected : R.color.statusBackground);
                
                Context context3 = this.j.getContext();
                Intrinsics.checkNotNullParameter(context3, "context");
                StringBuilder builder = new StringBuilder();
                Intrinsics.checkParameterIsNotNull(context3, "context");
                GsonHolder gsonHolder = GsonHolder.instance;
                // The currency comes from a JSON preference parsed with Gson; when parsing yields
                // null the prefix is empty, and otherwise it is the currency code followed by a
                // space.
                String currencyJson = ContextHelper.getPreference(context3, "my_prefs.xml", 0,
                        "context.getSharedPrefere\u2026l\", Context.MODE_PRIVATE)", "currency", "");
                CurrencyModel currency = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                StringBuilder amountBuilder = builder.append(currency == null ? "" : currency.getCurrencyCode() + ' ');
                Object[] args = new Object[1];
                ReceiptClaim claim9 = voucherStatus.statusData;
                // A missing claim formats as 0.0. The amount uses the pattern %,.2f after the
                // prefix, so 1234.5 reads 1,234.50 in a locale that groups with commas.
                args[0] = claim9 == null ? 0.0 : claim9.getAmount();
                date = ContextHelper.appendFormatted(args, 1, "%,.2f", "java.lang.String.format(format, *args)", amountBuilder);
            } else {
                // With no model every visibility is 0, so all row views show with null text and
                // colour 0.
                date = null;
                titleString = null;
                amountTextColor = 0;
                claim = null;
                actionVisibility = 0;
                receiptId = null;
                colorStateList = null;
                amount = null;
                remarkVisibility = 0;
                titleVisibility = 0;
                visibilityColorId = 0;
            }
            String remark2 = claim != null ? claim.getRemark() : null;
            // Built whenever either bit is set, even with no model, in which case remark2 is null.
            status = this.statusText.getResources().getString(R.string.remark, remark2);
        } else {
            receiptId = null;
            status = null;
            titleString = null;
            titleVisibility = 0;
            date = null;
            amount = null;
            amountTextColor = 0;
            actionVisibility = 0;
            remarkVisibility = 0;
            colorStateList = null;
            visibilityColorId = 0;
        }
        // Only a full pass (bit 2) sets the colorAccent tints and attaches the click listeners, so
        // model changes never rewire them.
        if ((flag & 2L) != 0L) {
            if (ViewDataBinding.q >= 21) {
                titleText.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.getColorFromResource(this.titleText, R.color.colorAccent)));
                actionText.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.getColorFromResource(this.actionText, R.color.colorAccent)));
            }
            this.titleText.setOnClickListener(this.primaryClickListener);
            this.actionText.setOnClickListener(this.secondaryClickListener);
        }
        // All derived values are applied together: dateText takes the formatted amount and its
        // colour, and statusText takes the remark line and its visibility.
        if (longFlag != 0L) {
            this.titleText.setVisibility(titleVisibility);
            k.i.b.f.R(this.amountText, receiptId);
            k.i.b.f.R(this.amountText2, amount);
            this.amountText2.setTextColor(amountTextColor);
            k.i.b.f.R(this.dateText, date);
            this.dateText.setTextColor(visibilityColorId);
            k.i.b.f.R(this.statusText, status);
            this.statusText.setVisibility(remarkVisibility);
            k.i.b.f.R(this.detailText, titleString);
            this.actionText.setVisibility(actionVisibility);
            if (ViewDataBinding.q >= 21) {
                this.amountText2.setBackgroundTintList(colorStateList);
            }
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // There is no included layout here, so only this binding's own flags are checked.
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
            // Replaces the flags with bit 2 alone; bit 2 also passes the mask 3, so model values
            // are recomputed as well.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public void setVoucherStatus(VoucherStatus voucherStatus) {
        // Registers slot 0, so later whole-object notifications from this VoucherStatus reach
        // onFieldChange; bit 1 then recomputes the values without rewiring the listeners.
        updateRegistration(0, voucherStatus);
        this.voucherStatus = voucherStatus;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
