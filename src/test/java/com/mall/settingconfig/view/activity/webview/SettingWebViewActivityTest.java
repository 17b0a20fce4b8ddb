/*
 * Builds the intent for a menu page through the activity's companion, passing a FormField turned
 * into JSON by the shared Gson, and starts the screen. It checks that the page's HTML reaches the
 * WebView. Then it hands two links straight to the WebView's client: a mail link must start an
 * ACTION_SENDTO intent, and any other link must open the app's general WebViewActivity.
 */
package com.mall.settingconfig.view.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.mall.uibase.WebViewActivity;
import com.onegalleface.ogf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.model.FormField;
import app.storage.GsonHolder;
import app.testing.Screens;

/** A menu page's HTML, its mail link and its other links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingWebViewActivityTest {
    @Test
    public void rendersHtmlAndSendsMailtoAndOtherLinksOn() throws Exception {
        FormField page = new FormField(2, "Contact us", "<p>Write to <a href=\"mailto:help@about.example\">us</a>.</p>", 4, 4);
        // As the More tab opens a page of contentType 2.
        Intent intent = SettingWebViewActivity.Companion.invoke(SettingWebViewActivity.Companion,
                RuntimeEnvironment.getApplication(), GsonHolder.gson.toJson(page), null, 4);
        Activity screen = Screens.start(intent);
        WebView web = screen.findViewById(R.id.webview);
        // The HTML is loaded as inline data, so the address is looked for in the data Robolectric
        // recorded.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("help@about.example"));

        // A mail app on the phone.
        android.content.pm.ResolveInfo mailApp = new android.content.pm.ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // Registering this handler makes a package manager query for a SENDTO intent with this
        // mail URI find an activity.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:help@about.example")), mailApp);
        // The client is called directly with the link, as a tap in the page would be, and the next
        // started intent is read from the activity's shadow.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:help@about.example");
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().contains("help@about.example"));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://about.example/terms");
        Intent other = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), other.getComponent().getClassName());
    }
}
