/*
 * Button handler for a notification dialog that opens the notification's content as a web address
 * in a Custom Tab. It first makes sure the address carries an http or https scheme. It then starts
 * the tab with a slide-in-from-right animation, and a separate bundle describes the animation used
 * when the tab closes.
 */
package app.notification.observer;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.notification.model.NotificationModel;

import com.mall.settingconfig.view.activity.notification.NotificationActivity;
import com.onegalleface.ogf.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class OpenLinkClickListener implements DialogInterface.OnClickListener
{
    public final NotificationActivity activity;
    public final NotificationModel link;

    @Override
    public final void onClick(DialogInterface dialog, int which) 
    {
        String item = link.getContent();
        Context context = this.activity;
        // These checks throw if the activity or the content is null, so a notification without
        // content never reaches the address handling.
        Intrinsics.checkParameterIsNotNull(context, "activity");
        Intrinsics.checkParameterIsNotNull(item, "url");
        if (!StringsKt.startsWith(item, "http://", false) && !StringsKt.startsWith(item, "https://", false))
        {
            item = "https://" + item;
        }
        // Custom Tabs view intent, assembled by hand
        Intent builder = new Intent("android.intent.action.VIEW");
        // Or-ing with -16777216, which is 0xFF000000, sets the alpha byte to full, so the toolbar
        // colour is always opaque.
        Integer toolbarColor = ContextCompat.getColor(context, R.color.colorPrimary) | -16777216;
        builder.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        Bundle startAnimation = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
        Bundle bundle = ActivityOptions.makeCustomAnimation(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right).toBundle();
        builder.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", bundle);
        // Custom Tabs recognise the intent by the presence of the SESSION key, so a null binder is
        // stored when no session is attached.
        if (!builder.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle binder = new Bundle();
            binder.putBinder("android.support.customtabs.extra.SESSION", null);
            builder.putExtras(binder);
        }

        builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle bundle0 = new Bundle();
        if (toolbarColor != null) {
            bundle0.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }

        builder.putExtras(bundle0);
        builder.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        builder.setData(Uri.parse(item));
        context.startActivity(builder, startAnimation);
    }

    public OpenLinkClickListener(NotificationActivity activity, NotificationModel link) 
    {
        this.activity = activity;
        this.link = link;
    }
}
