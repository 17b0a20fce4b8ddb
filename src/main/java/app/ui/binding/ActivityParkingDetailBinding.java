package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.OnMakePaymentClickListener;

/**
 * Base of the binding of activity_parking_detail: one vehicle's parking state as a list, a loading view and the
 * action button (make payment, or delete a rejected record).
 */
public abstract class ActivityParkingDetailBinding extends ViewDataBinding {
    public final RecyclerView list;

    public final View loading;

    public final TextView submit;

    public final View toolbarLayout;

    /** Told when the action button is tapped; set by setOnMakePaymentClickListener. */
    public OnMakePaymentClickListener mOnMakePaymentClickListener;

    public ActivityParkingDetailBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list,
            View loading, TextView submit, View toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.loading = loading;
        this.submit = submit;
        this.toolbarLayout = toolbarLayout;
    }

    public OnMakePaymentClickListener getOnMakePaymentClickListener() {
        return mOnMakePaymentClickListener;
    }

    public abstract void setOnMakePaymentClickListener(OnMakePaymentClickListener onMakePaymentClickListener);
}
