/*
 * Feeds push messages to MyFcmListenerService and checks where each one shows up. When the process
 * is in the foreground and the screen is usable, the message appears as a NotificationDialog in
 * the open screen. When the screen is locked, a system notification appears, and tapping it goes
 * through the splash to the notification list. A new push token is registered on the server under
 * the installation id.
 */
package com.mall.onegalleface.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import com.mall.onegalleface.SplashScreenActivity;
import com.mall.onegalleface.view.home.HomeActivity;
import com.mall.settingconfig.view.activity.notification.NotificationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.cache.ResultCache;
import app.config.Installation;
import app.dialog.NotificationDialog;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;
import e.g.b.b0.p_2;

/** Push messages in and out of use, and the push token's device registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyFcmListenerServiceTest {

    @BeforeClass
    public static void startServer() {
        // One server for the whole class; each test signs up a fresh member with
        // SettingsSetup.newPhone.
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    /**
     * Puts the four keys the service reads (NotificationType, Title, Text, RelatedId) into a
     * Bundle and builds a p_2 from it.
     */
    static p_2 message(String type, String title, String text, String relatedId) {
        Bundle data = new Bundle();
        data.putString("NotificationType", type);
        data.putString("Title", title);
        data.putString("Text", text);
        data.putString("RelatedId", relatedId);
        return new p_2(data);
    }

    /** The app's process is in the foreground, as while the member uses it. */
    static void inForeground() {
        Context app = RuntimeEnvironment.getApplication();
        // The process entry uses this app's package name and pid, so the service sees its own
        // process as the one listed.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // setProcesses replaces the list the activity manager reports, leaving this one foreground
        // process in it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
    }

    @Test
    public void inUseShowsTheMessageInTheOpenScreen() throws Exception {
        inForeground();
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        SettingsSetup.forgetEarlierScreens(ResultCache.primaryCache);
        // page_position 1 opens home on its second tab; this open screen is the one that takes the
        // message.
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("page_position", 1));
        // setupService creates the service, and the message is handed to onMessageReceived
        // directly, with no push delivery involved.
        Robolectric.setupService(MyFcmListenerService.class).onMessageReceived(message("11", "Vehicle transfer request", "Approve?", "V1"));
        Screens.settle();
        NotificationDialog dialog = SettingsSetup.shown(NotificationDialog.class);
        String shown = Screens.tree(dialog.requireView());
        // The type 11 dialog shows the title and an Approve button; the whole tree is printed when
        // the check fails.
        assertTrue(shown, shown.contains("\"Vehicle transfer request\"") && shown.contains("\"Approve\""));
    }

    @Test
    public void lockedScreenInForegroundGetsSystemNotificationThatOpensTheSplashWithTheData() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Members.signUpAndIn(app, SettingsSetup.server, SettingsSetup.newPhone());
        inForeground();
        // Restricted input mode stands for a locked device, so even a foreground app posts a
        // system notification.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        Robolectric.setupService(MyFcmListenerService.class).onMessageReceived(message("1", "Hello", "Points are in", ""));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted for the one message.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is what a tap on the notification would start.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries the message's type, and the splash reads that extra to route the
        // tap.
        assertEquals("1", tap.getStringExtra("NotificationType"));
        // The tap goes through the splash and home on to the notification list.
        assertEquals(NotificationActivity.class, Screens.follow(Screens.start(tap)).getClass());
    }

    @Test
    public void newTokenRegistersTheDevice() {
        // The token goes to onNewToken as a new push token would.
        Robolectric.setupService(MyFcmListenerService.class).onNewToken("push-token-1");
        // The server files devices under Installation.sID, and the entry it keeps must contain the
        // token.
        String device = SettingsSetup.server.registeredDevice(Installation.sID);
        assertNotNull(device);
        assertTrue(device, device.contains("push-token-1"));
    }
}
