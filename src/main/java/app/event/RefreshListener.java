/*
 * On a swipe-to-refresh, requests the property list from the fragment's view model and delivers it
 * to the fragment's tenantObserver under the view lifecycle owner. When there is no view model,
 * the gesture does nothing here.
 */
package app.event;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.MallHomeViewModel;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MallHomeFragment fragment;

    public RefreshListener(final MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final MallHomeFragment fragment = this.fragment;
        MallHomeViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.getPropertyList().observe(fragment.getViewLifecycleOwner(), fragment.tenantObserver);
        }

    }
}
