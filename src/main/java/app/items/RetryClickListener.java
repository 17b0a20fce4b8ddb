/*
 * Click listener that ignores the clicked view and runs the owning ReferralHeaderItem's onRetry
 * callback.
 */
package app.items;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final ReferralHeaderItem owner;

    @Override
    public final void onClick(View view) {
        owner.onRetry.invoke();
    }

    public RetryClickListener(ReferralHeaderItem owner) {
        this.owner = owner;
    }
}
