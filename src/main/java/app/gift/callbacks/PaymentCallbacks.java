/*
 * Callbacks for a toggle with its new checked state and for a pay click.
 */
package app.gift.callbacks;

import android.view.View;

public interface PaymentCallbacks {
    void onCheckedChanged(View view, boolean b);
    void onPayClicked(View view);
}
