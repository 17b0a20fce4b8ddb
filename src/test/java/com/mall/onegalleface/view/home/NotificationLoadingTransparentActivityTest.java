package com.mall.onegalleface.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mall.onegalleface.view.parking.ParkingHistoryActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.cache.ResultCache;
import app.notification.model.NotificationModel;
import app.storage.GsonHolder;
import app.testing.ParkingSetup;
import app.testing.Screens;

/**
 * The holder of a plate answers another member's transfer request (notification type 11) in the notification
 * dialog; the app's navigator opens the transparent loading screen, which sends the answer to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationLoadingTransparentActivityTest {

    @BeforeClass
    public static void startServer() {
        ParkingSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ParkingSetup.stopServer();
    }

    /**
     * The holder's newest notice, handed to the open screens as a received notice is; answers its dialog with the
     * button. The app takes the answer to its navigator, which opens the loading screen that sends it.
     */
    static void answer(String holderToken, int button) throws Exception {
        JsonObject list = JsonParser.parseString(ParkingSetup.call("GET", "user/api/notification/getlist", holderToken, null))
                .getAsJsonObject();
        NotificationModel notice = GsonHolder.gson.fromJson(list.getAsJsonArray("notifications").get(0), NotificationModel.class);
        assertEquals(11, notice.getNotificationType());
        ResultCache.primaryCache.setValue(notice);
        Screens.settle();
        // The dialog of the screen that took the notice (any open screen of the app may take it).
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        Screens.settle();
        Activity loading = Screens.next();
        assertTrue(String.valueOf(loading), loading instanceof NotificationLoadingTransparentActivity);
        assertTrue(loading.isFinishing());
    }

    @Test
    public void holderApprovesOrRejectsTransfer() throws Exception {
        String holder = ParkingSetup.signIn();
        ParkingSetup.addVehicle(holder, "Old car", "SHA1111A");
        ParkingSetup.addVehicle(holder, "Other car", "SHB2222B");
        String buyer = ParkingSetup.token(ParkingSetup.newMember());
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ParkingHistoryActivity.class));
        ParkingSetup.addVehicle(buyer, "New car", "SHA1111A");

        answer(holder, R.id.notification_okBtn);
        assertEquals(1, ParkingSetup.vehicle(buyer, "SHA1111A").getStatus());
        assertNull(ParkingSetup.vehicle(holder, "SHA1111A"));

        ParkingSetup.addVehicle(buyer, "Second", "SHB2222B");
        answer(holder, R.id.notification_rejectBtn);
        assertEquals(4, ParkingSetup.vehicle(buyer, "SHB2222B").getStatus());
        assertEquals(1, ParkingSetup.vehicle(holder, "SHB2222B").getStatus());
    }
}
