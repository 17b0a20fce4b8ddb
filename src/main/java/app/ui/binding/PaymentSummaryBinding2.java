/*
 * Fills a payment summary from a PaymentViewModel. setItem registers it as observed field 0,
 * stores it in payment and requests a rebind, while onFieldChange marks it dirty on whole-object
 * changes. executeBindings formats each amount with the currency and a string resource and formats
 * the payment and entry times in the default zone. It hides amount rows, with their labels and
 * dividers, when the value is not above zero, and it writes 0.0 back into the payment for each
 * null amount it reads.
 */
package app.ui.binding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment2.PaymentViewModel;

import com.onegalleface.ogf.R;

import java.util.Locale;

import k.l.e_2;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class PaymentSummaryBinding2 extends PaymentHistoryDetailBinding  {

    public final LinearLayout rootLayout;

    /**
     * Ids for the six views at slots 21 to 26. Slots 1 to 20 have no entry here and are located by
     * mapBindings through their layout tags.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    /**
     * divider1 follows the parking amount visibility, divider2 the deduction, divider3 the final
     * total and divider4 the total.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.parking, 21);
        VIEW_IDS.put(R.id.total, 22);
        VIEW_IDS.put(R.id.amount_paid, 23);
        VIEW_IDS.put(R.id.final_total_title, 24);
        VIEW_IDS.put(R.id.payment_method_title, 25);
        VIEW_IDS.put(R.id.payment_method, 26);
    }

    public PaymentSummaryBinding2(final k.l.e_2 bindingComponent,
                                  final View root) {
        // 27 slots: index 0 is the root LinearLayout, 1 to 20 are tagged views and 21 to 26 are
        // the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
    }

    private PaymentSummaryBinding2(final k.l.e_2 bindingComponent, final View root, final Object[] bindings) {
        // Field count 1 is the observed payment. The 22 casts follow the superclass constructor's
        // parameter order, so the slot numbers jump; a layout whose view at one of these slots is
        // not a TextView fails here with ClassCastException.
        super(bindingComponent, root, 1,
                (TextView) bindings[23],
                (TextView) bindings[19],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[20],
                (TextView) bindings[24],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[21],
                (TextView) bindings[5],
                (TextView) bindings[26],
                (TextView) bindings[25],
                (TextView) bindings[1],
                (TextView) bindings[22],
                (TextView) bindings[18],
                (TextView) bindings[10],
                (TextView) bindings[11]);
        // Replaced with 2 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;

        alternateAmountText.setTag(null);
        amountText.setTag(null);
        amountLabel.setTag(null);
        deductionLabel.setTag(null);
        deductionText.setTag(null);
        alternateAmountSecondaryText.setTag(null);
        paidDateText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider1 = (View) bindings[12];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[15];
        this.divider2.setTag(null);
        this.divider3 = (View) bindings[6];
        this.divider3.setTag(null);
        this.divider4 = (View) bindings[9];
        this.divider4.setTag(null);
        dateText.setTag(null);
        finalTotalLabel.setTag(null);
        paidOnView.setTag(null);
        totalAmountText.setTag(null);
        secondaryAmountText.setTag (null);
        paymentMethodText.setTag (null);
        paymentMethodValueText.setTag (null);
        totalBadge.setTag(null);
        totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePayment((PaymentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(final PaymentViewModel Payment, final int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Per-property notifications (non-zero ids) return false, so they neither set the dirty
        // bit nor cause a rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving during binding sets a bit again
            // and schedules another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentViewModel item = this.payment;

        String paidDate = null;
        String alternateAmount = null;
        String dateLabel = null;
        String amount = null;
        String transactionDate = null;
        String deduction = null;
        String total = null;
        String finalTotal = null;
        String secondaryAmount = null;
        String paymentMethod = null;
        String paidOn = null;
        // Visibilities default to 0, which is View.VISIBLE, so with a null item every row stays
        // shown while null strings are passed on for the texts.
        int amountVisibility = 0;
        int deductionVisibility = 0;
        int finalTotalVisibility = 0;
        int totalVisibility = 0;

        // Bit 0x1 comes from setItem or onChangePayment and bit 0x2 from invalidateAll; either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                Context context = getRoot().getContext();
                // This one result feeds both paymentMethodText and paymentMethodValueText below.
                paymentMethod = item.formatAmount(context);

                // the final total is only shown when it is above zero
                if (item.payment.getPaid() != null) {
                    Double value = item.payment.getPaid();
                    // Example: paid 12.5 gives VISIBLE, while paid 0.0 or a negative value gives
                    // GONE, as does a null paid.
                    if (value > 0.0) {
                        finalTotalVisibility = View.VISIBLE;
                    } else {
                        finalTotalVisibility = View.GONE;
                    }
                } else {
                    finalTotalVisibility = View.GONE;
                }

                if (!TextUtils.isEmpty(item.payment.getPaymentTime())) {
                    // Joda parses the string as ISO-8601 and throws IllegalArgumentException if it
                    // cannot. The instant is shifted to the device's default zone and printed with
                    // item.dateFormat in the default locale.
                    String value = item.payment.getPaymentTime();
                    String pattern = item.dateFormat;
                    org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault());
                    paidDate = new DateTime(value).withZone(DateTimeZone.getDefault()).toString(formatter);
                } else {
                    // An empty or null payment time gives an empty string rather than null, so
                    // paid_on still receives a string.
                    paidDate = "";
                }

                dateLabel = item.formatDate();

                // missing amounts are shown as zero
                if (item.payment.getParkingAmount() == null) {
                    // The default goes through the payment's setter rather than a local variable;
                    // the voucher, total, paid and valet amounts below follow the same pattern.
                    item.payment.setParkingAmount(0.0);
                }
                String currency = item.payment.getCurrency();
                Double value = item.payment.getParkingAmount();
                if (!TextUtils.isEmpty(currency)) {
                    // Example: currency EUR gives "EUR " followed by the format_0f rendering of
                    // the value; an empty or null currency leaves only that rendering.
                    amount = currency + " " + context.getString(R.string.format_0f, value);
                } else {
                    amount = context.getString(R.string.format_0f, value);
                }

                if (!TextUtils.isEmpty(item.payment.getInTime())) {
                    String date = item.payment.getInTime();
                    String pattern = item.dateFormat;
                    org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault());
                    // Uses the same parsing and zone conversion as the payment time, applied to
                    // the entry time for paidDateText.
                    transactionDate = new DateTime(date).withZone(DateTimeZone.getDefault()).toString(formatter);
                } else {
                    transactionDate = "";
                }

                // Uses the same above-zero rule as the final total: a positive parking amount
                // shows amountText, amountLabel and divider1, and anything else hides them.
                if (item.payment.getParkingAmount() != null) {
                    Double amountValue = item.payment.getParkingAmount();
                    if (amountValue > 0.0) {
                        amountVisibility = View.VISIBLE;
                    } else {
                        amountVisibility = View.GONE;
                    }
                } else {
                    amountVisibility = View.GONE;
                }

                alternateAmount = item.formatAlternateAmount(context);

                if (item.payment.getDiscountVoucher() == null) {
                    item.payment.setDiscountVoucher(0.0);
                }
                currency = item.payment.getCurrency();
                value = item.payment.getDiscountVoucher();
                if (!TextUtils.isEmpty(currency)) {
                    // The voucher is shown as a deduction, so both branches prefix "- "; currency
                    // EUR gives "- EUR " plus the formatted value.
                    deduction = "- " + currency + " " + context.getString(R.string.format_0f, value);
                } else {
                    deduction = "- " + context.getString(R.string.format_0f, value);
                }

                // Total visibility is decided before a null total is replaced with 0.0 below; both
                // a null and a zero total end up GONE.
                if (item.payment.getTotalAmount() != null) {
                    Double totalValue = item.payment.getTotalAmount();
                    if (totalValue > 0.0) {
                        totalVisibility = View.VISIBLE;
                    } else {
                        totalVisibility = View.GONE;
                    }
                } else {
                    totalVisibility = View.GONE;
                }

                if (item.payment.getTotalAmount() == null) {
                    item.payment.setTotalAmount(0.0);
                }
                currency = item.payment.getCurrency();
                value = item.payment.getTotalAmount();
                if (!TextUtils.isEmpty(currency)) {
                    total = currency + " " + context.getString(R.string.format_0f, value);
                } else {
                    total = context.getString(R.string.format_0f, value);
                }

                // A null paid becomes 0.0 only after finalTotalVisibility was chosen above, and
                // that check already treated null as GONE.
                if (item.payment.getPaid() == null) {
                    item.payment.setPaid(0.0);
                }
                currency = item.payment.getCurrency();
                value = item.payment.getPaid();
                if (!TextUtils.isEmpty(currency)) {
                    finalTotal = currency + " " + context.getString(R.string.format_0f, value);
                } else {
                    finalTotal = context.getString(R.string.format_0f, value);
                }

                // The valet amount has no visibility rule. secondaryAmountText is filled whenever
                // item is non-null, with the 0.0 default formatted when the value was null.
                if (item.payment.getValetAmount() == null) {
                    item.payment.setValetAmount(0.0);
                }
                currency = item.payment.getCurrency();
                value = item.payment.getValetAmount();
                if (!TextUtils.isEmpty(currency)) {
                    secondaryAmount = currency + " " + context.getString(R.string.format_0f, value);
                } else {
                    secondaryAmount = context.getString(R.string.format_0f, value);
                }

                // Deduction visibility controls deductionLabel, deductionText and divider2; a
                // voucher of 0.0, including a defaulted null, hides them.
                if (item.payment.getDiscountVoucher() != null) {
                    Double deductionValue = item.payment.getDiscountVoucher();
                    if (deductionValue > 0.0) {
                        deductionVisibility = View.VISIBLE;
                    } else {
                        deductionVisibility = View.GONE;
                    }
                } else {
                    deductionVisibility = View.GONE;
                }
            }

            // Computed even when item is null, in which case paid_on is formatted with a null
            // paidDate.
            paidOn = this.paidOnView.getResources().getString(R.string.paid_on, paidDate);
        }

        // Uses the same mask as above. Texts go through k.i.b.f.R, while visibilities are applied
        // directly with setVisibility.
        if ((dirtyFlags & 0x3L) != 0) {
            k.i.b.f.R(this.alternateAmountText, alternateAmount);
            k.i.b.f.R(this.amountText, amount);
            this.amountText.setVisibility(amountVisibility);
            this.amountLabel.setVisibility(amountVisibility);
            this.deductionLabel.setVisibility(deductionVisibility);
            k.i.b.f.R(this.deductionText, deduction);
            this.deductionText.setVisibility(deductionVisibility);
            k.i.b.f.R(this.alternateAmountSecondaryText, alternateAmount);
            k.i.b.f.R(this.paidDateText, transactionDate);
            this.divider1.setVisibility(amountVisibility);
            this.divider2.setVisibility(deductionVisibility);
            this.divider3.setVisibility(finalTotalVisibility);
            this.divider4.setVisibility(totalVisibility);
            k.i.b.f.R(this.dateText, dateLabel);
            this.finalTotalLabel.setVisibility(finalTotalVisibility);
            k.i.b.f.R(this.paidOnView, paidOn);
            k.i.b.f.R(this.totalAmountText, finalTotal);
            this.totalAmountText.setVisibility(finalTotalVisibility);
            k.i.b.f.R(this.secondaryAmountText, secondaryAmount);
            k.i.b.f.R(this.paymentMethodText, paymentMethod);
            k.i.b.f.R(this.paymentMethodValueText, paymentMethod);
            this.totalBadge.setVisibility(totalVisibility);
            k.i.b.f.R(this.totalText, total);
            this.totalText.setVisibility(totalVisibility);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, which the 0x3 mask in executeBindings still accepts.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(final PaymentViewModel item) {
        // Registers the new model as local field 0 and drops the listener on the previous one, so
        // onFieldChange only hears from the current payment.
        updateRegistration(0, item);
        this.payment = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

}
