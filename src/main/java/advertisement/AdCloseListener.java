/*
 * Turns a tap on an ad page's close control into onClose on the adapter's listener; with no
 * listener set, the tap does nothing.
 */
package advertisement;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class AdCloseListener implements View.OnClickListener {
    public final AdPagerAdapter adapter;

    @Override
    public final void onClick(View view) {
        AdPagerAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        AdPagerAdapter.AdListener listener = adapter.listener;
        if (listener != null) {
            listener.onClose();
        }
    }

    public AdCloseListener(AdPagerAdapter adPagerAdapter) {
        this.adapter = adPagerAdapter;
    }
}
