/*
 * Shows a vehicle's verification status in a card. The view model supplies three texts, and its
 * vehicle's status picks the status label's text, text colour, background tint and visibility.
 * setVehicleViewModel registers the model and sets dirty bit 1, changes to the model set the same
 * bit through onFieldChange, and invalidateAll sets bit 2. executeBindings recomputes every view
 * when either bit is set. The three status lookups check in the same order: status 3, then status
 * 4, then isParked, else a fallback.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build.VERSION;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.onegalleface.ogf.R;

import app.parking.model.VehicleModel;
import app.payment2.VehicleViewModel;
import androidx.core.content.ContextCompat;

public class VerifyStatusBinding
extends ReceiptBindingBase {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    public final CardView cardView;

    static {
        viewIds = new SparseIntArray();
        // Only the view button needs an ID mapping, at slot 5; slots 1 to 4 are the text views and
        // slot 0 is the card root.
        viewIds.put(R.id.view_btn, 5);
    }

    public VerifyStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private VerifyStatusBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 1, (TextView)objectArray[3], (TextView)objectArray[4], (TextView)objectArray[1], (TextView)objectArray[2], (Button)objectArray[5]);
        this.mDirtyFlags = -1l;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView = (CardView)objectArray[0];
        this.cardView.setTag(null);
        this.hintView.setTag(null);
        this.detailView.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Only local field 0, the registered view model, is watched; property id 0 sets bit 1, so
        // the next rebind refreshes all four texts.
        if (n != 0) {
            return false;
        }
        VehicleViewModel vehicleViewModel = (VehicleViewModel)object;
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
        VehicleViewModel vehicleViewModel = this.vehicleViewModel;
        String string2 = null;
        String string3 = null;
        int n = 0;
        String string4 = null;
        String string5 = null;
        ColorStateList colorStateList = null;
        // Bit 1 (model set or changed) or bit 2 (invalidateAll) recomputes everything; without a
        // model the texts stay null, the text colour 0, the tint null and the label visible.
        long l2 = l & 3;
        int n2 = 0;
        if (l2 != 0) {
            String string6;
            int n3;
            if (vehicleViewModel != null) {
                string5 = vehicleViewModel.getPrimaryText();
                // The status label is only shown once the vehicle is parked or past the first status
                n3 = !(vehicleViewModel.vehicle == null || !vehicleViewModel.vehicle.isParked() && vehicleViewModel.vehicle.getStatus() <= 1) ? 0 : 8;
                // Label text: status 3 gives verify_in_progress, status 4 reject and a parked
                // vehicle parked, while anything else, including a null vehicle, gives an empty
                // string. Status 3 is checked first, so a status-3 vehicle that also reports
                // parked still shows the in-progress text.
                Context context = this.getRoot().getContext();
                VehicleModel vehicleModel = vehicleViewModel.vehicle;
                boolean bl = vehicleModel != null && vehicleModel.getStatus() == 3;
                if (bl) {
                    string4 = context.getString(R.string.verify_in_progress);
                } else {
                    VehicleModel vehicleModel2 = vehicleViewModel.vehicle;
                    bl = vehicleModel2 != null && vehicleModel2.getStatus() == 4;
                    if (bl) {
                        string4 = context.getString(R.string.reject);
                    } else {
                        VehicleModel vehicleModel3 = vehicleViewModel.vehicle;
                        boolean bl2 = vehicleModel3 != null && vehicleModel3.isParked();
                        if (bl2) {
                            string4 = context.getString(R.string.parked);
                        } else {
                            string4 = "";
                        }
                    }
                }
                string6 = vehicleViewModel.getSecondaryText();
                string3 = vehicleViewModel.getTertiaryText();
                // Background tint follows the same order; for example, status 4 gives
                // colorRejected, while an unparked vehicle with status 2 falls through to
                // transparent.
                Context context2 = this.getRoot().getContext();
                vehicleModel = vehicleViewModel.vehicle;
                bl = vehicleModel != null && vehicleModel.getStatus() == 3;
                int n4;
                if (bl) {
                    n4 = R.color.colorVerifyProgress;
                } else {
                    vehicleModel = vehicleViewModel.vehicle;
                    bl = vehicleModel != null && vehicleModel.getStatus() == 4;
                    if (bl) {
                        n4 = R.color.colorRejected;
                    } else {
                        vehicleModel = vehicleViewModel.vehicle;
                        bl = vehicleModel != null && vehicleModel.isParked();
                        n4 = bl ? R.color.colorParked : android.R.color.transparent;
                    }
                }
                colorStateList = ContextCompat.getColorStateList(context2, n4);
                // Text colour repeats the order, starting from transparent so that the unmatched
                // case needs no else branch.
                Context context3 = this.getRoot().getContext();
                VehicleModel vehicleModel4 = vehicleViewModel.vehicle;
                boolean bl3 = vehicleModel4 != null && vehicleModel4.getStatus() == 3;
                int n5 = android.R.color.transparent;
                if (bl3) {
                    n5 = R.color.colorVerifyProgressText;
                } else {
                    VehicleModel vehicleModel5 = vehicleViewModel.vehicle;
                    bl3 = vehicleModel5 != null && vehicleModel5.getStatus() == 4;
                    if (bl3) {
                        n5 = R.color.colorRejectText;
                    } else {
                        VehicleModel vehicleModel6 = vehicleViewModel.vehicle;
                        boolean bl4 = vehicleModel6 != null && vehicleModel6.isParked();
                        if (bl4) {
                            n5 = R.color.colorParkedText;
                        }
                    }
                }
                n = ContextCompat.getColor(context3, n5);
                string2 = string6;
                n2 = n3;
            } else {
                n2 = 0;
            }
        }
        if ((l & 3) != 0) {
            // Mapping: tertiary text goes to titleView, primary to subtitleView, secondary to
            // hintView and the status label to detailView.
            k.i.b.f.R(this.titleView, string3);
            k.i.b.f.R(this.subtitleView, string5);
            k.i.b.f.R(this.hintView, string2);
            k.i.b.f.R(this.detailView, string4);
            this.detailView.setTextColor(n);
            this.detailView.setVisibility(n2);
            // View has setBackgroundTintList only from API 21, so below that the tint is skipped.
            if (VERSION.SDK_INT >= 21) {
                this.detailView.setBackgroundTintList(colorStateList);
            }
        }
    }

    @Override
    public void setVehicleViewModel(VehicleViewModel vehicleViewModel) {
        // Registering under local field 0 replaces any earlier model's registration and routes
        // this model's changes to onFieldChange.
        this.updateRegistration(0, vehicleViewModel);
        super.vehicleViewModel = vehicleViewModel;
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
            // Bit 2 alone triggers a full rebind because executeBindings tests l & 3.
            this.mDirtyFlags = 2l;
        }
        this.requestRebind();
    }
}
