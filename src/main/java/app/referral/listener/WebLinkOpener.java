/*
 * Handles link taps from a WebPageItem on the referral detail screen by opening the tapped URL in
 * WebViewActivity, started for result with the detail activity's requestCode. A null URL throws
 * before anything starts.
 */
package app.referral.listener;

import androidx.activity.ComponentActivity;

import app.items.WebPageItem;

import com.mall.settingconfig.view.activity.referral.ReferralDetailActivity;
import com.mall.uibase.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebLinkOpener implements WebPageItem.LinkListener 
{
    public final ReferralDetailActivity activity;

    public WebLinkOpener(ReferralDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLinkClick(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ComponentActivity context = activity;
        context.startActivityForResult(WebViewActivity.Companion.startForResultIntent(context, url), activity.requestCode);
    }
}
