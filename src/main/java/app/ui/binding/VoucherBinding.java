/*
 * Binds a voucher row to an ItemViewModel: the model's source supplies the reward title, location
 * text, photo URL and end date, and its loading flag drives the checkbox both ways. setVoucher
 * registers the model and sets dirty bit 1, model changes set the same bit through onFieldChange,
 * and invalidateAll sets bit 2. executeBindings refreshes the row on either bit but hands over the
 * checkbox listener only on bit 2.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.onegalleface.ogf.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.data.points.RewardModel;
import app.swipe.ImageLoader;
import app.payment2.ItemViewModel;

public class VoucherBinding
extends VoucherBaseBinding {

    /**
     * Two-way callback for the checkbox: it copies isChecked into the current model's loading
     * field and does nothing while voucher is null.
     */
    public InverseBindingListener checkedListener;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Only the frame (6) and the right part (7) need ID mappings; slots 1 to 5 are the image,
        // checkbox, code, description and valid-till text, and slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.voucher_layout, 6);
        viewIds.put(R.id.right_part, 7);
    }

    public VoucherBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private VoucherBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 1, (TextView)objectArray[3], (ConstraintLayout)objectArray[7], (CheckBox)objectArray[2], (TextView)objectArray[5], (ImageView)objectArray[1], (FrameLayout)objectArray[6], (TextView)objectArray[4], (ConstraintLayout)objectArray[0]);
        this.checkedListener = new InverseBindingListener(){

            @Override
            public void onChange() {
                boolean bl = VoucherBinding.this.checkBox.isChecked();
                ItemViewModel itemViewModel = VoucherBinding.this.voucher;
                boolean bl2 = itemViewModel != null;
                if (!bl2) return;
                itemViewModel.loading = bl;
            }
        };
        this.mDirtyFlags = -1l;
        this.voucherCode.setTag(null);
        this.checkBox.setTag(null);
        this.validTillText.setTag(null);
        this.voucherImage.setTag(null);
        this.voucherDescription.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            return false;
        }
        ItemViewModel itemViewModel = (ItemViewModel)object;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0l;
        }
        ItemViewModel itemViewModel = this.voucher;
        boolean bl = false;
        // Bit 1 or 2 recomputes every shown value; with no model the checkbox gets false and every
        // text except the valid-till line stays null.
        long l2 = l & 3;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string6 = null;
        if (l2 != 0) {
            String string5 = null;
            RewardModel rewardModel = null;
            if (itemViewModel != null) {
                string5 = itemViewModel.source == null ? null : itemViewModel.source.getEndDate();
                // A non-empty end date is parsed as a Joda DateTime, moved to the default time
                // zone and printed as day, short month and four-digit year in the default locale;
                // a string Joda cannot parse throws IllegalArgumentException here. A missing or
                // empty end date becomes an empty string.
                if (!TextUtils.isEmpty((CharSequence)string5)) {
                    string5 = itemViewModel.source == null ? null : itemViewModel.source.getEndDate();
                    org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy").withLocale(Locale.getDefault());
                    string5 = new DateTime((Object)string5).withZone(DateTimeZone.getDefault()).toString(formatter);
                } else {
                    string5 = "";
                }
                rewardModel = itemViewModel.source == null ? null : itemViewModel.source.getReward();
                bl = itemViewModel.loading;
            }
            // The date, which may be empty or null, is put into the valid_till resource string
            // even when there is no model or reward.
            string2 = this.validTillText.getResources().getString(R.string.valid_till, new Object[]{string5});
            // Photo URL, location and title come only from the reward, so a null source or reward
            // leaves all three null.
            if (rewardModel != null) {
                string3 = rewardModel.getPhotoUrl();
                string4 = rewardModel.getUtilizeLocation();
                string6 = rewardModel.getTitle();
            }
        }
        if ((l & 3) != 0) {
            // The utilize-location text is shown in voucherCode and the title in
            // voucherDescription.
            k.i.b.f.R(this.voucherCode, string4);
            k.i.b.f.G(this.checkBox, bl);
            k.i.b.f.R(this.validTillText, string2);
            ImageLoader.load(this.voucherImage, string3, null);
            k.i.b.f.R(this.voucherDescription, string6);
        }
        // l &= 2 keeps only the invalidateAll bit, so checkedListener is handed to k.i.b.f.O only
        // on full rebinds and not on model changes alone.
        if ((l &= 2) != 0) {
            k.i.b.f.O(this.checkBox, null, this.checkedListener);
        }
    }

    @Override
    public void setVoucher(ItemViewModel itemViewModel) {
        // Registers the new model under local field 0 so that its change notifications reach
        // onFieldChange, then marks bit 1.
        this.updateRegistration(0, itemViewModel);
        super.voucher = itemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1l;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0l) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2l;
        }
        this.requestRebind();
    }
}
