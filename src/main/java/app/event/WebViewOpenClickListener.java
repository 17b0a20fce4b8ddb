/*
 * Opens the tenant's website from MallHomeFragment. For a logged-in user whose tenantInfo has a
 * website URL, it starts WebViewActivity for a result under the fragment's requestCode, titled
 * with the campaign name. A user who is not logged in gets the sign-in dialog instead.
 */
package app.event;

import android.content.Context;
import android.view.View;

import com.mall.uibase.WebViewActivity;

import app.model.loyalty.Campaign;
import app.storage.UserStore;

public final class WebViewOpenClickListener implements View.OnClickListener {
    public final MallHomeFragment fragment;

    public WebViewOpenClickListener(MallHomeFragment mallHomeFragment) {
        this.fragment = mallHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        MallHomeFragment mallHomeFragment = this.fragment;
        Context context = mallHomeFragment.requireContext();
        if (UserStore.isLoggedIn(context)) {
            Campaign campaign = mallHomeFragment.tenantInfo;
            // A missing tenantInfo or website URL makes the click do nothing, and no message is
            // shown to the user.
            if (campaign != null) {
                String websiteUrl = campaign.getWebsiteUrl();
                if (websiteUrl != null) {
                    WebViewActivity.Companion companion = WebViewActivity.Companion;
                    Context context2 = mallHomeFragment.requireContext();
                    Campaign campaign2 = mallHomeFragment.tenantInfo;
                    mallHomeFragment.startActivityForResult(companion.createIntent(context2, websiteUrl, campaign2 == null ? null : campaign2.getCampaignName()), mallHomeFragment.requestCode);
                }
            }
        } else {
            mallHomeFragment.showSignInDialog();
        }
    }
}
