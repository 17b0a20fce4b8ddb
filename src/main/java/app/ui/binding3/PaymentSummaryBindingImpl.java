/*
 * Keeps the payment summary views in step with a PaymentSummary. The setter and change notices set
 * bits in dirtyFlags, and j() later takes and clears those bits and refreshes only the affected
 * views. The balance is shown as money text, and on a full invalidation the click listener is set
 * on payableText and the toggle listener is passed with the checkbox to k.i.b.f.O. Clicks reach
 * onItemClick, which forwards them to the summary's payHandler. The two included bindings are
 * invalidated with this one, get k() at the end of every j() pass, and are counted by v().
 */
package app.ui.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.databinding.ProgressContainerBinding;
import app.common.model.CurrencyModel;
import app.gift.listeners.ItemClickListener;
import app.gift.listeners.ToggleListener;
import app.model.points.PaymentSummary;
import app.gift.callbacks.PaymentCallbacks;
import app.storage.GsonHolder;
import app.util.ContextHelper;

import com.onegalleface.ogf.R;
import kotlin.jvm.internal.Intrinsics;

public class PaymentSummaryBindingImpl extends PaymentSummaryBinding implements ItemClickListener.ItemClickCallback, ToggleListener.Host {
    /**
     * The size of 11 matches the count passed with INCLUDES to ViewDataBinding.C in the
     * constructor.
     */
    public static final ViewDataBinding.e_2 INCLUDES = new ViewDataBinding.e_2(11);
    public static final SparseIntArray VIEW_IDS;
    public final CompoundButton.OnCheckedChangeListener selectAllCheckedListener;
    public final ProgressContainerBinding progressBinding;
    public final ConstraintLayout progressContainer;
    public final View.OnClickListener selectAllClickListener;
    public final ConstraintLayout totalContainer;
    // 1: summary changed, 2: available total changed, 4: everything invalidated
    public long dirtyFlags = -1L;

    static {
        // Slot 0, cast to progressContainer, includes view_progress_container at slot 7. Slot 2,
        // cast to totalContainer, includes item_available_voucher_total at slot 6.
        INCLUDES.a(0, new String[]{"view_progress_container"},new int[]{7},new int[]{R.layout.view_progress_container});
        INCLUDES.a(2, new String[]{"item_available_voucher_total"},new int[]{6},new int[]{R.layout.item_available_voucher_total});
        // Views found by id fill slots 5, 8, 9 and 10. Slots 1, 3 and 4 hold the checkbox and the
        // two texts that receive values or listeners.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_layout, 5);
        VIEW_IDS.put(R.id.button_select_all, 8);
        VIEW_IDS.put(R.id.recyclerView, 9);
        VIEW_IDS.put(R.id.amt_payable_title, 10);
    }

    public PaymentSummaryBindingImpl(k.l.e_2 bindingComponent,View view){
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    private PaymentSummaryBindingImpl(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 2 gives the local field ids 0 and 1, which are the only ones D()
        // acts on. Slot 8 is cast to ConstraintLayout, and slots 10 and 5 are passed as the second
        // TextView and the trailing view.
        super(bindingComponent, view, 2, (TextView)bindings[3], (TextView)bindings[10], (TextView)bindings[4], (ConstraintLayout)bindings[8], (CheckBox)bindings[1], (SummaryBinding)bindings[6], (RecyclerView)bindings[9], (View)bindings[5]);
        this.amountText.setTag(null);
        this.payableText.setTag(null);
        this.selectAllCheckbox.setTag(null);
        ViewDataBinding summaryBinding = this.availableTotal;
        if (summaryBinding!= null){
            summaryBinding.p = this;
        }
        this.progressContainer=((ConstraintLayout)bindings[0]);
        this.progressContainer.setTag(null);
        this.progressBinding = (ProgressContainerBinding)bindings[7];
        if (this.progressBinding != null){
            this.progressBinding.p = this;
        }
        this.totalContainer=((ConstraintLayout)bindings[2]);
        this.totalContainer.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view.
        view.setTag(R.id.dataBinding,this);
        // Both listeners call back into this binding with ids 2 and 1. onItemClick never reads its
        // sourceId, so every click it receives goes to payHandler.
        this.selectAllClickListener = new ItemClickListener(this, 2);
        this.selectAllCheckedListener = new ToggleListener(this, 1);
        // y() replaces the initial -1 flags with 4, so the first pass also sets the amount and
        // attaches the listeners.
        y();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is acted on: local field 0 adds bit 1, local field 1 adds bit 2, and true
        // is returned. Any other combination returns false and leaves the flags unchanged.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                // The update is locked because j() reads and clears dirtyFlags under the same
                // monitor.
                synchronized (this) {
                    this.dirtyFlags = 2L | this.dirtyFlags;
                    changed = true;
                }
                return changed;
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = 1L | this.dirtyFlags;
                    changed = true;
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Nothing happens when no summary is set or it has no payHandler.
        boolean hasSummary = this.summary != null;
        if (hasSummary) {
            PaymentCallbacks paymentCallbacks = this.summary.payHandler;
            boolean hasHandler = paymentCallbacks != null;
            if (hasHandler) {
                paymentCallbacks.onPayClicked(view);
            }
        }
    }

    @Override
    public void j() {
        long flags;
        // Reading and zeroing the flags in one locked step keeps any bit set while this pass runs
        // for the next pass, instead of wiping it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags=0L;
        }
        PaymentSummary paymentSummary = this.summary;
        // Mask 5 selects bit 1 and bit 4, so flags of 2 alone give 2 & 5 = 0. In that case only
        // the two k() calls at the end run.
        long summaryFlags = flags & 5L;
        String amount;
        // With no summary, amount stays null, and the text update below still writes that null
        // whenever bit 1 or 4 is set.
        if (summaryFlags != 0L && paymentSummary != null) {
            Context context = this.j.getContext();
            Intrinsics.checkNotNullParameter(context,"context");
            double balance = paymentSummary.balance;
            // A zero balance shows as 0.00 with no currency prefix. Any other balance gets the
            // stored currency symbol and a space when a currency is stored, so 1234.5 shows the symbol
            // followed by 1,234.50.
            if (balance == 0.0) {
                // Only an exact 0.0 takes this branch. A balance such as 0.001 still gets the
                // currency prefix and rounds to 0.00 under %,.2f.
                amount = ContextHelper.formatArgs(new Object[]{balance}, 1, "%,.2f", "java.lang.String.format(format, *args)");
            } else {
                StringBuilder builder = new StringBuilder();
                Intrinsics.checkParameterIsNotNull(context,"context");
                GsonHolder gsonHolder = GsonHolder.instance;
                // The lookup is given my_prefs.xml, the key currency and an empty default. Gson
                // parses the returned JSON into a CurrencyModel, and a null model leaves the
                // builder without a prefix.
                String currencyJson = ContextHelper.getPreference(context, "my_prefs.xml", 0,
                        "context.getSharedPrefere\u2026l\", Context.MODE_PRIVATE)", "currency", "");
                CurrencyModel currencyModel = GsonHolder.gson.fromJson(currencyJson, CurrencyModel.class);
                StringBuilder prefix = currencyModel == null ? builder : builder.append((Object) currencyModel.getCurrencyCode()).append(' ');
                amount = ContextHelper.appendFormatted(new Object[]{paymentSummary.balance}, 1, "%,.2f", "java.lang.String.format(format, *args)", prefix);
            }
        } else {
            amount = null;
        }
        // setModel passes the same summary, possibly null, to the included total binding.
        if (summaryFlags != 0L) {
            k.i.b.f.R(this.amountText, amount);
            this.availableTotal.setModel(paymentSummary);
        }
        // Listeners are attached only when bit 4 is set, that is after y(), and not on every
        // summary change.
        if ((flags & 4L) != 0L) {
            this.payableText.setOnClickListener(this.selectAllClickListener);
            k.i.b.f.O(this.selectAllCheckbox, this.selectAllCheckedListener, null);
        }
        // Both included bindings get k() on every pass, whichever bits were set.
        this.availableTotal.k();
        this.progressBinding.k();
    }

    @Override
    public void setSummary(PaymentSummary paymentSummary) {
        // I(0, …) is called before the field is stored. Bit 1 is set before G() is called, so the
        // flag is in place when G() runs.
        this.I(0, paymentSummary);
        this.summary = paymentSummary;
        synchronized (this) {
            this.dirtyFlags=1L|this.dirtyFlags;
        }
        this.g(4);
        this.G();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        SummaryBinding summaryBinding = this.availableTotal;
        boolean summaryPending = summaryBinding.v();
        if (!summaryPending) {
            ProgressContainerBinding progressContainerBinding = this.progressBinding;
            boolean progressPending = progressContainerBinding.v();
            if (!progressPending) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void y() {
        synchronized (this) {
            // Assigning 4 drops any pending 1 or 2. Bit 4 alone still passes the mask of 5 in j(),
            // so the amount and the included total are refreshed anyway, and the children are
            // invalidated before G().
            this.dirtyFlags = 4L;
        }
        SummaryBinding summaryBinding = this.availableTotal;
        summaryBinding.y();
        ProgressContainerBinding progressContainerBinding = this.progressBinding;
        progressContainerBinding.y();
        this.G();
    }
}
