/*
 * Binds one points-transaction row: mapBindings finds the views once, setTicket attaches a
 * VoucherDates ticket, and executeBindings turns the status code, amounts, receipt and remarks in
 * the ticket's dateInfo into texts, colours, an icon and visibilities. setTicket, onFieldChange
 * and invalidateAll only set bits in dirtyFlags and ask for a rebind. executeBindings later reads
 * and clears those bits under the same lock and pushes the computed values into the views. Bit 1
 * means the ticket changed, and bit 2 means a full rebind that also installs the header click
 * listener and tint. Clicks on the header come back through onItemClick, which hands the ticket's
 * dateInfo to the ticket's own callback.
 */
package app.ui.binding3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.model.CurrencyModel;
import app.data.points.PointTransactionModel;
import app.data.points.ReceiptClaim;
import app.data.points.ReceiptModel;
import app.storage.GsonHolder;
import app.gift.callbacks.GreetingCallbacks;
import app.gift.listeners.ItemClickListener;
import app.model.points.VoucherDates;

import com.onegalleface.ogf.R;
import androidx.core.content.ContextCompat;

public class PointsItemBinding extends TicketDetailBindingBase implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the two view ids that mapBindings cannot find by tag to their slots in the 12-entry
     * bindings array: the status frame goes to slot 10 and the divider to slot 11, and the private
     * constructor passes both on to the base class.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.status, 10);
        indexByViewId.put(R.id.divider, 11);
    }

    /**
     * Bit 1 (0x1) marks a changed ticket and bit 2 (0x2) a full rebind. executeBindings recomputes
     * ticket values when either bit is set, and reinstalls the header listener and tint only for
     * bit 2. Reads and writes happen inside synchronized (this).
     */
    public long dirtyFlags;
    /**
     * Created once in the constructor and attached to headerText on each full rebind, so clicks
     * reach onItemClick.
     */
    public final View.OnClickListener clickListener;

    public final ConstraintLayout rootLayout;
    public final TextView statusText2;


    public PointsItemBinding(DataBindingComponent component, View view) {
        // Builds the 12-slot array of views from the layout before delegating, so every view field
        // is assigned from one lookup.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, indexByViewId));
    }

    private PointsItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Casts each slot to its view type and hands them to the base class; the 1 matches the
        // single observed slot, id 0, that setTicket registers. A layout whose views sit in other
        // slots fails here with a ClassCastException.
        super(
                component,
                view,
                1,
                (TextView) bindings[8],
                (TextView) bindings[2],
                (View) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (FrameLayout) bindings[10],
                (TextView) bindings[9]);
        // The -1 is replaced by invalidateAll at the end of the constructor, which leaves only bit
        // 2 set, so the first pass binds everything.
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find each view, so those tag values do
        // not stay on the views.
        this.headerText.setTag(null);
        this.amountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText2 = (TextView) bindings[1];
        this.statusText2.setTag(null);
        this.codeText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);
        this.actionText.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so the data binding library
        // can get this binding back from the view.
        view.setTag(R.id.dataBinding, this);

        // listeners
        clickListener = new ItemClickListener(this, 1);
        // invalidate all to trigger bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, ticket or full rebind, means executeBindings still has work to do.
            if (dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending ticket bit is replaced by bit 2. Because
            // executeBindings tests the mask 3, the ticket values are still recomputed.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ticket registered in setTicket, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTicket((VoucherDates) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 1 only for the all-properties notification. A change to a single property returns
     * false and so schedules no rebind.
     */
    private boolean onChangeTicket(VoucherDates ticket, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTicket(VoucherDates ticket) {
        // Registering first lets later notifications from the new ticket reach onFieldChange and
        // stops listening to the previous ticket.
        updateRegistration(0, ticket);
        this.ticket = ticket;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // BR id of the ticket variable
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override

    public void executeBindings() {
        long dirty;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the ticket is null: 0 is View.VISIBLE, so every row view stays
        // visible and the texts are set to null.
        int headerVisibility = 0;
        String amount = null;
        int amountColor = 0;
        String code = null;
        String status = null;
        int statusColor = 0;
        int statusVisibility = 0;
        int codeVisibility = 0;
        String statusValue = null;
        Drawable statusIcon = null;
        String date = null;
        String remarkString = null;
        int remarkVisibility = 0;
        String note = null;
        String footer = null;
        int footerVisibility = 0;
        VoucherDates myVoucher = this.ticket;
        // Mask 3 recomputes the ticket values both on a ticket change and on a full rebind.
        if ((dirty & 3) != 0) {
            PointTransactionModel dateInfo = null;
            // The status checks below treat a missing dateInfo or a null status as matching no
            // code, so such rows fall into each expression's last branch.
            if (myVoucher != null) {
                Context context = getRoot().getContext();
                PointTransactionModel info = myVoucher.dateInfo;
                Integer statusCode = info == null ? null : info.getStatus();
                PointTransactionModel infoAmount = myVoucher.dateInfo;
                double amountVal = infoAmount == null ? 0.0 : infoAmount.getAmount();

                // Uses the earned colour for status 1 or 3, and for status 9 only with a positive
                // amount. For example, status 9 with amount 12.5 is coloured, while status 9 with
                // amount 0 stays black.
                amountColor = ((statusCode != null && statusCode.intValue() == 1) ||
                        (statusCode != null && statusCode.intValue() == 3) ||
                        (statusCode != null && statusCode.intValue() == 9 && amountVal > 0.0))
                        ? ContextCompat.getColor(context, R.color.colorEarnedPt)
                        : ContextCompat.getColor(context, android.R.color.black);


                Context context1 = getRoot().getContext();
                PointTransactionModel info1 = myVoucher.dateInfo;
                Integer statusCode1 = info1 == null ? null : info1.getStatus();
                PointTransactionModel infoAmount1 = myVoucher.dateInfo;
                double amountVal1 = infoAmount1 == null ? 0.0 : infoAmount1.getAmount();
                // Status 4 shows the amount formatted through R.string.value_pt as a float with no
                // sign, or nothing when it is zero. Statuses 1, 9 and 3 add a "+ " prefix when the
                // amount is non-zero, so status 1 with amount 20 gives "+ " followed by value_pt
                // applied to 20.0f.
                if (statusCode1 != null && statusCode1.intValue() == 4) {
                    code = amountVal1 == 0.0
                            ? ""
                            : context1.getString(R.string.value_pt, (float) amountVal1);

                } else {
                    code = ((statusCode1 != null && statusCode1.intValue() == 1) ||
                            (statusCode1 != null && statusCode1.intValue() == 9) ||
                            (statusCode1 != null && statusCode1.intValue() == 3)) &&
                            amountVal1 != 0.0
                            ? "+ " + context1.getString(R.string.value_pt, (float) amountVal1)
                            : "";

                }

                Context context2 = getRoot().getContext();

                PointTransactionModel info2 = myVoucher.dateInfo;
                Integer statusCode2 = info2 == null ? null : info2.getStatus();

                // Maps each status code to one string resource. Codes 2 and 7 share the reject
                // text, 5 uses the separate rejected text, and 8, any other code or a null status
                // yields an empty string.
                status = (statusCode2 != null && statusCode2.intValue() == 0) ?
                        context2.getString(R.string.pending) :
                        (statusCode2 != null && statusCode2.intValue() == 1) ?
                                context2.getString(R.string.earned) :
                                ((statusCode2 != null && statusCode2.intValue() == 2) ||
                                        (statusCode2 != null && statusCode2.intValue() == 7)) ?
                                        context2.getString(R.string.reject) :
                                        (statusCode2 != null && statusCode2.intValue() == 3) ?
                                                context2.getString(R.string.awarded) :
                                                (statusCode2 != null && statusCode2.intValue() == 4) ?
                                                        context2.getString(R.string.redeemed) :
                                                        (statusCode2 != null && statusCode2.intValue() == 6) ?
                                                                context2.getString(R.string.appeal_status) :
                                                                (statusCode2 != null && statusCode2.intValue() == 5) ?
                                                                        context2.getString(R.string.rejected) :
                                                                        (statusCode2 != null && statusCode2.intValue() == 9) ?
                                                                                context2.getString(R.string.adjusted) :
                                                                                "";


                // The formatted date is written into amountText in the apply block, not into
                // dateText.
                date = myVoucher.formatDate();

                Context context3 = getRoot().getContext();
                // The receipt total comes from the receipt that dateInfo carries.
                ReceiptModel receipt = myVoucher.dateInfo == null ? null : myVoucher.dateInfo.getReceipt();
                Double totalAmount = receipt == null ? null : receipt.getTotalAmount();
                // Stays empty unless the receipt has a positive total, so a zero or missing total
                // shows nothing.
                String format = "";
                if (totalAmount != null) {
                    ReceiptModel receipt1 = myVoucher.dateInfo == null ? null : myVoucher.dateInfo.getReceipt();
                    Double totalAmount1 = receipt1 == null ? null : receipt1.getTotalAmount();
                    if (totalAmount1 > 0.0) {
                        // The currency is read as JSON under the "currency" key of the
                        // "my_prefs.xml" preferences on each rebind. An empty stored string parses
                        // to null with Gson, and then no code prefix is added.
                        CurrencyModel currency = GsonHolder.gson.fromJson(
                                context3.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                                        .getString("currency", ""),
                                CurrencyModel.class);
                        StringBuilder append = new StringBuilder().append(
                                currency == null ? "" : currency.getCurrencyCode() + ' '
                        );
                        ReceiptModel receipt2 = myVoucher.dateInfo == null ? null : myVoucher.dateInfo.getReceipt();
                        // "%,.2f" groups thousands and keeps two decimals in the default locale,
                        // so a total of 1234.5 with currency code EUR becomes "EUR 1,234.50". This
                        // text ends up in actionText.
                        String format2 = String.format("%,.2f",
                                receipt2 == null ? null : receipt2.getTotalAmount());
                        format = append.append(format2).toString();
                    }
                }
                amount = format;

                dateInfo = myVoucher.dateInfo;
                Integer status10 = dateInfo == null ? null : dateInfo.getStatus();
                // Hides statusText, which carries the claim amount and icon, for statuses 3, 1 and
                // 4. Every other code, and a null status, leaves it visible.
                if (status10 == null || status10.intValue() != 3) {
                    PointTransactionModel info11 = myVoucher.dateInfo;
                    Integer status11 = info11 == null ? null : info11.getStatus();
                    if (status11 == null || status11.intValue() != 1) {
                        PointTransactionModel info12 = myVoucher.dateInfo;
                        Integer status12 = info12 == null ? null : info12.getStatus();
                        statusVisibility = (status12 == null || status12.intValue() != 4) ? 0 : 8;
                    } else {
                        statusVisibility = 8;
                    }
                } else {
                    statusVisibility = 8;
                }

                PointTransactionModel infoHeader = myVoucher.dateInfo;
                Integer headerStatus = infoHeader == null ? null : infoHeader.getStatus();
                // The clickable header is visible only for status 2.
                headerVisibility = (headerStatus == null || headerStatus.intValue() != 2) ? 8 : 0;

                PointTransactionModel info13 = myVoucher.dateInfo;
                Integer status13 = info13 == null ? null : info13.getStatus();
                // codeText, which shows the signed point amount, is visible for statuses 3, 9, 1
                // and 4 and hidden otherwise.
                if (status13 == null || status13.intValue() != 3) {
                    PointTransactionModel info14 = myVoucher.dateInfo;
                    Integer status14 = info14 == null ? null : info14.getStatus();
                    if (status14 == null || status14.intValue() != 9) {
                        PointTransactionModel info15 = myVoucher.dateInfo;
                        Integer status15 = info15 == null ? null : info15.getStatus();
                        if (status15 == null || status15.intValue() != 1) {
                            PointTransactionModel info16 = myVoucher.dateInfo;
                            Integer status16 = info16 == null ? null : info16.getStatus();
                            codeVisibility = (status16 == null || status16.intValue() != 4) ? 8 : 0;
                        } else {
                            codeVisibility = 0;
                        }
                    } else {
                        codeVisibility = 0;
                    }
                } else {
                    codeVisibility = 0;
                }

                // Visibility depends on getReason, but the text shown comes from getRejectRemark, read
                // after this block.
                PointTransactionModel receipt3 = myVoucher.dateInfo;
                // An empty reason counts the same as a null one in the visibility test below.
                String reason = receipt3 == null ? null : receipt3.getReason();
                PointTransactionModel infoRemark1 = myVoucher.dateInfo;
                Integer remarkStatus1 = infoRemark1 == null ? null : infoRemark1.getStatus();
                PointTransactionModel infoRemark2 = myVoucher.dateInfo;
                Integer remarkStatus2 = infoRemark2 == null ? null : infoRemark2.getStatus();
                PointTransactionModel infoRemark3 = myVoucher.dateInfo;
                Integer remarkStatus3 = infoRemark3 == null ? null : infoRemark3.getStatus();

                // a reason is only shown for status 7 or 2; status 5 always shows the remark
                remarkVisibility = ((reason != null && reason.length() != 0) &&
                        ((remarkStatus1 != null && remarkStatus1.intValue() == 7) ||
                                (remarkStatus2 != null && remarkStatus2.intValue() == 2))) ||
                        (remarkStatus3 != null && remarkStatus3.intValue() == 5)
                        ? 0 : 8;


                PointTransactionModel infoNote = myVoucher.dateInfo;
                // Evergreen entries show getRewardName. All others show getRemark.
                note = infoNote == null
                        ? null
                        : (infoNote.isEvergreen() ? infoNote.getRewardName() : infoNote.getRemark());

                PointTransactionModel infoFooter = myVoucher.dateInfo;
                // Evergreen entries hide footerText; a missing dateInfo keeps it visible with a
                // null text.
                footerVisibility = (infoFooter != null && infoFooter.isEvergreen()) ? 8 : 0;

                Context context4 = getRoot().getContext();
                PointTransactionModel info4 = myVoucher.dateInfo;
                Integer statusCode4 = info4 == null ? null : info4.getStatus();

                // Colour groups are: 0 and 6 in progress; 1, 3 and 9 approved; 2, 7, 4 and 5
                // rejected. Any other code uses the transparent system colour, so statusText2
                // draws its text fully transparent while keeping its space.
                statusColor = ContextCompat.getColor(context4,
                        ((statusCode4 != null && statusCode4.intValue() == 0) ||
                                (statusCode4 != null && statusCode4.intValue() == 6)) ? R.color.colorVerifyProgressPtText :
                                ((((statusCode4 != null && statusCode4.intValue() == 1) ||
                                        (statusCode4 != null && statusCode4.intValue() == 3) ||
                                        (statusCode4 != null && statusCode4.intValue() == 9)))) ? R.color.colorApprovedPtText :
                                        (((statusCode4 != null && statusCode4.intValue() == 2) ||
                                                (statusCode4 != null && statusCode4.intValue() == 7) ||
                                                (statusCode4 != null && statusCode4.intValue() == 4) ||
                                                (statusCode4 != null && statusCode4.intValue() == 5)) ? R.color.colorRejectedPtText : android.R.color.transparent));

                Context context5 = getRoot().getContext();
                PointTransactionModel info5 = myVoucher.dateInfo;
                Integer statusCode5 = info5 == null ? null : info5.getStatus();
                PointTransactionModel info6 = myVoucher.dateInfo;
                Integer statusCode6 = info6 == null ? null : info6.getStatus();
                // Only statuses 0 and 6, the same ones coloured as in progress, get the next_icon
                // drawable. The apply block places it in the end slot of statusText.
                statusIcon = ((statusCode5 != null && statusCode5.intValue() == 0) ||
                        (statusCode6 != null && statusCode6.intValue() == 6))
                        ? context5.getDrawable(R.drawable.next_icon) : null;


                Context context6 = getRoot().getContext();
                ReceiptModel receipt4 = myVoucher.dateInfo == null ? null : myVoucher.dateInfo.getReceipt();
                ReceiptModel claim = receipt4;
                // Uses the receipt's getAmount, which is separate from the getTotalAmount shown in
                // actionText.
                Double claimAmount = claim == null ? null : claim.getAmount();

                // Unlike the total, any non-null claim amount is shown. So 0.0 gives "EUR 0.00"
                // when a EUR currency is stored, and "0.00" when none is.
                if (claimAmount != null) {
                    CurrencyModel currency = GsonHolder.gson.fromJson(
                            context6.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                                    .getString("currency", ""),
                            CurrencyModel.class);
                    StringBuilder append = new StringBuilder().append(
                            currency == null ? "" : currency.getCurrencyCode() + ' '
                    );
                    ReceiptModel receipt5 = myVoucher.dateInfo == null ? null : myVoucher.dateInfo.getReceipt();
                    ReceiptModel claim1 = receipt5;
                    String format3 = String.format("%,.2f", claim1 == null ? null : claim1.getAmount());
                    statusValue = append.append(format3).toString();
                } else {
                    statusValue = "";
                }


                PointTransactionModel info7 = myVoucher.dateInfo;
                Integer footerStatus = info7 == null ? null : info7.getStatus();
                PointTransactionModel info8 = myVoucher.dateInfo;
                // Status 9 shows the reason in the footer; all other codes show the property name.
                footer = (footerStatus != null && footerStatus.intValue() == 9)
                        ? (info8 == null ? null : info8.getReason())
                        : (info8 == null ? null : info8.getPropertyName());

            }
            // dateInfo is only assigned inside the ticket branch, so with no ticket the remark
            // argument is null while the R.string.remark text is still formatted.
            String remark = dateInfo != null ? dateInfo.getRejectRemark() : null;
            remarkString = this.dateText.getResources().getString(R.string.remark, remark);
        }
        // Bit 2 comes only from invalidateAll, so the listener and tint are installed on the first
        // pass and on explicit full rebinds, not on every ticket change.
        if ((dirty & 2) != 0) {
            this.headerText.setOnClickListener(this.clickListener);


            // setBackgroundTintList exists only from API 21, hence the version check; older
            // devices keep the untinted background.
            if (getBuildSdkInt() >= 21) {
                int colorAccent = getColorFromResource(this.headerText, R.color.colorAccent);
                headerText.setBackgroundTintList(ColorStateList.valueOf(colorAccent));
            }

        }
        if ((dirty & 3) != 0) {
            // Values go to views whose names differ from their content: amountText shows the date,
            // actionText the receipt total, dateText the remark, statusText the claim amount,
            // codeText the point amount and statusText2 the status label.
            this.headerText.setVisibility(headerVisibility);

            k.i.b.f.R(this.amountText, date);
            k.i.b.f.R(this.statusText2, status);
            this.statusText2.setTextColor(statusColor);
            k.i.b.f.R(this.codeText, code);
            this.codeText.setTextColor(amountColor);
            this.codeText.setVisibility(codeVisibility);
            k.i.b.f.K(statusIcon);
            // Reads the current compound drawables so only the end slot is replaced, and the
            // start, top and bottom drawables survive each rebind.
            Drawable[] compoundDrawables = this.statusText.getCompoundDrawables();
            this.statusText.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], statusIcon, compoundDrawables[3]);
            k.i.b.f.R(this.statusText, statusValue);
            this.statusText.setVisibility(statusVisibility);
            k.i.b.f.R(this.dateText, remarkString);
            this.dateText.setVisibility(remarkVisibility);
            k.i.b.f.R(this.footerText, footer);
            this.footerText.setVisibility(footerVisibility);
            k.i.b.f.R(this.noteText, note);
            k.i.b.f.R(this.actionText, amount);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the ticket once. The int argument is ignored, and nothing happens when the ticket
        // or its dateFormatter callback is null.
        final VoucherDates ticket = this.ticket;
        final boolean ticketNotNull = ticket != null;
        if (ticketNotNull) {
            final GreetingCallbacks dateFormatter = ticket.dateFormatter;
            final boolean dateFormatterNotNull = dateFormatter != null;
            // The callback receives the clicked view and the ticket's dateInfo, not the ticket
            // itself.
            if (dateFormatterNotNull) dateFormatter.onGreetingSelected(view, ticket.dateInfo);
        }
    }
}
