/*
 * On click, starts MallSelectionActivity for a result with the fixed request code 1, so the result
 * comes back to the fragment under code 1.
 */
package app.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mall.tenantmall.view.MallSelectionActivity;

public final class StartSelectionClickListener implements View.OnClickListener {
    public final MallHomeFragment fragment;

    public StartSelectionClickListener(final MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final MallHomeFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        fragment.startActivityForResult(new Intent(context, MallSelectionActivity.class), 1);
    }
}
