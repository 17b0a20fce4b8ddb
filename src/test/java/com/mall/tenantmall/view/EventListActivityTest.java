/*
 * Reaches the event and promotion lists from the mall home's titled section and its View More,
 * against a server started once for the class. The event test reads the list and opens a row's
 * detail. It then checks the share intent, the photo viewer and link handling from that detail.
 * The promotion test checks the row's intent and the detail it opens. MallSetup's shows returns
 * the screen's text with each shown string in quotes, so the checks search for quoted titles.
 */
package com.mall.tenantmall.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.event.MallHomeFragment;
import app.testing.MallSetup;
import app.testing.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The event and promotion lists from the home's "see all", and a channel's detail with share, photo and links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EventListActivityTest {

    @BeforeClass
    public static void startServer() {
        MallSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MallSetup.stopServer();
    }

    /** The list that the home's section of this title opens with "View More". */
    private static Activity seeAll(String title) throws Exception {
        FragmentActivity home = MallSetup.launch();
        RecyclerView list = MallSetup.fragment(home, MallHomeFragment.class).binding.recyclerView;
        // Only rows currently attached to the list are searched, so the titled section must be
        // laid out on the 360x640dp screen. Each row holding the title has its View More tapped;
        // if none does, nothing is tapped before Screens.next.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MallSetup.text(list.getChildAt(i), title) != null) {
                MallSetup.text(list.getChildAt(i), "View More").performClick();
            }
        }
        return Screens.next();
    }

    @Test
    public void anEventOpensItsDetailWhichSharesShowsThePhotoAndOpensLinks() throws Exception {
        Activity events = seeAll("Events");
        String screen = MallSetup.shows(events);
        assertTrue(screen, screen.contains("\"Harbour Music Night\"") && screen.contains("\"Kids Craft Workshop\""));
        MallSetup.tapRow(events.getWindow().getDecorView(), "Kids Craft Workshop");
        Activity detail = Screens.next();
        screen = MallSetup.shows(detail);
        assertTrue(screen, screen.contains("\"Kids Craft Workshop\"") && screen.contains("\"Riverside Galleria Level 2\""));

        shadowOf(detail).clickMenuItem(com.onegalleface.ogf.R.id.action_share);
        Intent share = MallSetup.nextIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the server's base URL plus the channel's share path, so this detail is
        // channel 12.
        assertEquals(MallSetup.server.baseUrl() + "share/channel/12", share.getStringExtra(Intent.EXTRA_TEXT));

        // The ImageView that MallSetup.find returns from the detail's list is tapped, and the
        // viewer gets the image URL under the "url" extra.
        MallSetup.find(detail.getWindow().getDecorView().findViewById(com.onegalleface.ogf.R.id.recyclerView), android.widget.ImageView.class).performClick();
        Activity photo = Screens.next();
        assertEquals("com.mall.uibase.view.PhotoViewerActivity", photo.getClass().getName());
        assertEquals(MallSetup.server.baseUrl() + "files/img/event-12.png", photo.getIntent().getStringExtra("url"));

        WebView html = MallSetup.find(detail.getWindow().getDecorView(), WebView.class);
        // The link goes through the detail WebView's client, and the WebViewActivity it opens must
        // then have loaded exactly that URL.
        shadowOf(html).getWebViewClient().shouldOverrideUrlLoading(html, "https://crafts.example/sign-up");
        Activity page = Screens.next();
        assertEquals("com.mall.uibase.WebViewActivity", page.getClass().getName());
        assertEquals("https://crafts.example/sign-up", shadowOf(MallSetup.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void aPromotionOpensItsDetail() throws Exception {
        Activity promotions = seeAll("Promotions");
        String screen = MallSetup.shows(promotions);
        assertTrue(screen, screen.contains("\"Dining Deals\"") && screen.contains("\"Shopping Voucher Sale\""));
        MallSetup.tapRow(promotions.getWindow().getDecorView(), "Dining Deals");
        Intent open = MallSetup.nextIntent();
        // Read with a default of 0, so a missing extra fails rather than matching.
        assertEquals(3, open.getIntExtra("type", 0));
        // The captured intent is started explicitly to reach the detail.
        Activity detail = Screens.start(open);
        screen = MallSetup.shows(detail);
        // The toolbar title is checked by view id, so the promotion detail must be labelled
        // Promotions.
        assertTrue(screen, screen.contains("\"Dining Deals\"") && screen.contains("#toolbar_title \"Promotions\""));
    }
}
