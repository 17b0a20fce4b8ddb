package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.OnPayClickListener;

/**
 * Base of the binding of activity_parking_payment: the charge, car park and entry and exit times of a parking
 * payment, the list of vouchers and totals, a loading view and the pay button.
 */
public abstract class ActivityParkingPaymentBinding extends ViewDataBinding {
    public final TextView amountText;

    public final TextView btnSubmit;

    public final View loading;

    public final TextView locationText;

    public final RecyclerView recyclerView;

    public final View toolbarLayout;

    public final TextView tvInTime;

    public final TextView tvOutTime;

    /** Told when the pay button is tapped; set by setListener. */
    public OnPayClickListener mListener;

    public ActivityParkingPaymentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView amountText, TextView btnSubmit, View loading, TextView locationText, RecyclerView recyclerView,
            View toolbarLayout, TextView tvInTime, TextView tvOutTime) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.btnSubmit = btnSubmit;
        this.loading = loading;
        this.locationText = locationText;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.tvInTime = tvInTime;
        this.tvOutTime = tvOutTime;
    }

    public OnPayClickListener getListener() {
        return mListener;
    }

    public abstract void setListener(OnPayClickListener listener);
}
