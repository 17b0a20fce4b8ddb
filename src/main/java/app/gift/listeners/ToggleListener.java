/*
 * Checked-change listener that routes a toggle to the payHandler of the PaymentSummary held by its
 * host binding. The toggle is dropped when the binding has no summary or the summary has no
 * payHandler.
 */
package app.gift.listeners;

import android.widget.CompoundButton;

import app.gift.callbacks.PaymentCallbacks;
import app.ui.binding3.PaymentSummaryBindingImpl;
import app.model.points.PaymentSummary;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Host host;

    /**
     * The int argument is ignored.
     */
    public ToggleListener(Host host, int dummy) {
        this.host = host;
    }
    
    public interface Host {
    }
    
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The host must be a PaymentSummaryBindingImpl; any other host makes this cast throw.
        PaymentSummary viewModel = ((PaymentSummaryBindingImpl) host).summary;
        if (viewModel != null) {
            PaymentCallbacks callbacks = viewModel.payHandler;
            if (callbacks != null) {
                callbacks.onCheckedChanged(compoundButton, b);
            }
        }
    }
}
