/*
 * Handles the add-to-cart tap as a chain of checks: signed in, reward loaded, not fully redeemed,
 * network present, view model available. The first check that fails ends the tap. Only a tap that
 * passes every check shows the loading view and starts a request, so an early return never leaves
 * the loading view showing.
 */
package app.marketplace.handlers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;
import com.onegalleface.ogf.R;

import java.util.ArrayList;

import app.data.points.RewardModel;
import app.storage.UserStore;
import app.viewmodel.MarketplaceDetailViewModel;

/**
 * Add-to-cart tap: a signed-in member adds the loaded reward to the cart; redeemObserver then opens
 * the cart. A guest gets the sign-in prompt, and a fully redeemed reward its error.
 */
public final class MarketplaceDetailClickListener implements View.OnClickListener {
    public final MarketplaceDetailActivity activity;

    public MarketplaceDetailClickListener(MarketplaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!UserStore.isLoggedIn(activity)) {
            activity.showSignInDialog();
            return;
        }
        RewardModel reward = activity.reward;
        // A null reward makes the tap do nothing, with no message.
        if (reward == null) {
            return;
        }
        if (reward.isFullyRedeem()) {
            activity.showFullyRedeemedError();
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the device has no connection, so the request is not sent.
        if (cm.getActiveNetworkInfo() == null) {
            Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        MarketplaceDetailViewModel viewModel = activity.getDetailViewModel();
        if (viewModel != null) {
            // addCarts takes a list, so the single reward goes into a one-element list.
            ArrayList<RewardModel> list = new ArrayList<>();
            list.add(reward);
            activity.showLoading();
            // The activity is the lifecycle owner, so redeemObserver gets results only while the
            // activity is alive.
            viewModel.addCarts(list).observe(activity, activity.redeemObserver);
        }
    }
}
