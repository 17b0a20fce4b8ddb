/*
 * After each edit, casts its host to GreetingCardFormBinding and reads that binding's VoucherState
 * model; no other state is changed.
 */
package app.gift.listeners;

import android.text.Editable;

import app.ui.binding3.GreetingCardFormBinding;
import app.model.points.VoucherState;

import java.util.Objects;

import k.l.l.d;

public final class InputWatcher implements d {
    public final Host host;

    /**
     * The int argument is not stored.
     */
    public InputWatcher(Host host, int dummy) {
        this.host = host;
    }
    
    public interface Host {
    }
    
    @Override
    public void afterTextChanged(Editable editable) {
        // The host passed to the constructor must really be a GreetingCardFormBinding, or this
        // cast throws ClassCastException.
        VoucherState viewModel = ((GreetingCardFormBinding) host).model;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
        }
    }
}
